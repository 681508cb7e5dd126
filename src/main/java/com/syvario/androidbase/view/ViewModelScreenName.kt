/*
 * Holds a screen's page name, which can be changed and stays null until assigned.
 */
package com.syvario.androidbase.view

import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.analytics.model.ScreenName

class ViewModelScreenName<T : PageName>(
    override var pageName: T? = null
) : ScreenName<T>
