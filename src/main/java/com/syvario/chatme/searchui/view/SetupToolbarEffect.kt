/*
 * Produces a toolbar setup render effect carrying a fixed 500L argument.
 */
package com.syvario.chatme.searchui.view

internal suspend fun setupToolbarEffect(): TextSearchViewEffect =
    TextSearchViewEffect.RenderEffect.SetupToolbar(
        500L
    )
