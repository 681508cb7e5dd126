/*
 * Extends Router with one action that opens visual results from a fragment, given image source,
 * URL, selected bound and optional page.
 */
package com.syvario.chatme.discoveryui.view.navigation

import androidx.fragment.app.Fragment
import com.syvario.androidbase.navigation.Router
import com.syvario.chatme.analytics.model.PageName

interface TopicResultsRouter : Router {
    fun openVisualResults(
        fragment: Fragment,
        originalImageSource: String,
        imageUrl: String,
        selectedBound: Int,
        pageName: PageName?
    )
}
