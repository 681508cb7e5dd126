/*
 * Produces the render effect that hides the keyboard, taking no input.
 */
package com.syvario.chatme.searchui.view

suspend fun TextSearchViewModel.hideKeyboardEffect(): TextSearchViewEffect =
    TextSearchViewEffect.RenderEffect.HideKeyboard
