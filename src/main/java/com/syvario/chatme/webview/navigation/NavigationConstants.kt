/*
 * Holds the Intent extra key under which the page URL travels.
 */
package com.syvario.chatme.webview.navigation

internal object NavigationConstants {
    const val WEBVIEW_URL = "webview_url"
}
