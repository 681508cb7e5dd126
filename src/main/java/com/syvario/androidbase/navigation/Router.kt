/*
 * Navigation actions that each take the activity to act on, such as going back with a result code
 * or opening a URL.
 */
package com.syvario.androidbase.navigation

import android.app.Activity

interface Router {
    fun goBack(activity: Activity)
    fun goBackWithResult(activity: Activity, code: Int)
    fun openSendEmail(activity: Activity, to: String)
    fun openWebBrowser(activity: Activity, url: String)
}
