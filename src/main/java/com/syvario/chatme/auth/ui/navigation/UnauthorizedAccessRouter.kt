/*
 * Router contract that lets unauthorized-access screens navigate to the home screen.
 */
package com.syvario.chatme.auth.ui.navigation

import android.app.Activity
import com.syvario.androidbase.navigation.Router

interface UnauthorizedAccessRouter : Router {

    fun openHome(activity: Activity)
}
