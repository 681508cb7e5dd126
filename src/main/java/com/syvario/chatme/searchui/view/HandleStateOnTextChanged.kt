/*
 * Always returns the Idle view state, taking no text or prior state.
 */
package com.syvario.chatme.searchui.view

suspend fun handleStateOnTextChanged(): TextSearchViewState =
    TextSearchViewState.Idle
