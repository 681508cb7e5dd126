/*
 * Redraws the search field with the current chip's stored input text.
 */
package com.syvario.chatme.searchui.view

internal suspend fun TextSearchViewModel.drawSearchTextEffect(): TextSearchViewEffect =
    TextSearchViewEffect.RenderEffect.DrawSearchText(currentChip.inputText)
