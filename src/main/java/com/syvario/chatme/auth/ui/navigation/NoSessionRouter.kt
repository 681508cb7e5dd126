/*
 * Router contract for screens without a session: open authentication for a phone, or open sign-up.
 */
package com.syvario.chatme.auth.ui.navigation

import android.app.Activity
import com.syvario.androidbase.navigation.Router

interface NoSessionRouter: Router {
    fun openAuthentication(activity: Activity, phone: String)
    fun openSignUp(activity: Activity)
}
