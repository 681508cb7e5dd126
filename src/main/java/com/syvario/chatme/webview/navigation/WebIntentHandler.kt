/*
 * Reads the target URL from the Intent extra keyed by WEBVIEW_URL, giving null when it is absent.
 */
package com.syvario.chatme.webview.navigation

import android.content.Intent

import com.syvario.chatme.navigation.NavigationIntentHandler

class WebIntentHandler : NavigationIntentHandler<String?> {

    override fun getNavigationData(intent: Intent): String? =
        intent.getStringExtra(NavigationConstants.WEBVIEW_URL)
}
