/*
 * Closed set of states for an in-app web page: idle, starting a url, loading progress, rendered or
 * loaded page, and hand-offs to email or an external browser.
 */
package com.syvario.chatme.webview.view

sealed class WebState {
    object Empty: WebState()
    data class Starting(val url: String): WebState()
    object PreparedForLoading: WebState()
    data class Loading(val progress: Int = 0): WebState()
    data class PageRendered(val title :String , val url: String): WebState()
    data class PageLoaded(val title: String, val url: String): WebState()
    data class WriteEmail(val addressee: String): WebState()
    data class OpenExternalBrowser(val url: String): WebState()
}
