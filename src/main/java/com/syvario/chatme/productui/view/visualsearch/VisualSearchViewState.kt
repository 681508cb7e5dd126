/*
 * The two screen states that the view model posts to its state flow.
 */
package com.syvario.chatme.productui.view.visualsearch

sealed class VisualSearchViewState {
    object Ready : VisualSearchViewState()
    object NoInternet : VisualSearchViewState()
}
