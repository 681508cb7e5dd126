/*
 * Pairs an influencer and one of their posts with an image and pointer bounds as one list item,
 * whose viewStatus starts UNKNOWN.
 */
package com.syvario.chatme.influencersui.model

import com.syvario.androidbase.utils.animation.ViewState
import com.syvario.utils.GuidedPointerController

data class InfluencerPostUiModel(
    override var id: String,
    val image: String,
    val points: List<GuidedPointerController.Bound>,
    val influencer: InfluencerUiModel,
    val post: PostUiModel,
    var viewStatus: ViewState = ViewState.UNKNOWN,
): InfluencerUiItem
