/*
 * The only effect the visual search view declares is navigating to text search.
 */
package com.syvario.chatme.productui.view.visualsearch

sealed class VisualSearchViewEffect {
    object NavigateToTextSearch : VisualSearchViewEffect()
}
