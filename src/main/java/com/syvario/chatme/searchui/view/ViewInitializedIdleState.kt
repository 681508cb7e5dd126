/*
 * Supplies the Idle state, with no inputs and no other outcome.
 */
package com.syvario.chatme.searchui.view

internal suspend fun viewInitializedIdleState(): TextSearchViewState =
    TextSearchViewState.Idle
