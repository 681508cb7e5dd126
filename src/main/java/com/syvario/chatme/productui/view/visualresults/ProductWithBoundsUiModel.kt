/*
 * Pairs an image URL with its pointer bounds and a default selected-bound value.
 */
package com.syvario.chatme.productui.view.visualresults

import com.syvario.utils.GuidedPointerController

data class ProductWithBoundsUiModel(
    val url: String,
    val points: List<GuidedPointerController.Bound> = listOf(),
    val defaultBoundSelected: Int
)
