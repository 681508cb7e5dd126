/*
 * Produces a render effect that redraws the search field as empty.
 */
package com.syvario.chatme.searchui.view

suspend fun TextSearchViewModel.clearSearchTextEffect(): TextSearchViewEffect =
    TextSearchViewEffect.RenderEffect.DrawSearchText("")
