/*
 * Router contract for opening sign-up or authentication from an Activity, optionally with a phone
 * number.
 */
package com.syvario.chatme.navigation

import android.app.Activity
import com.syvario.androidbase.navigation.Router

interface JoinUsRouter: Router {

    fun openSignUp(activity: Activity)

    fun openAuthentication(activity: Activity, phone: String? = null)

}
