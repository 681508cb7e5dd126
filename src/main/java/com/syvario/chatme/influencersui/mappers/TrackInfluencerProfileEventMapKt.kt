/*
 * Builds the profile card impression event from a tracked item, carrying only the post's typed id.
 */
@file:JvmName("TrackInfluencerProfileEventMapKt")

package com.syvario.chatme.influencersui.mappers

import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.influencersui.model.ProfilePostUiModel
import com.syvario.chatme.viewability.mapper.TrackResult
import com.syvario.chatme.viewability.models.TrackingInfo

/**
 * Any model other than ProfilePostUiModel yields an event whose postId is null instead of an
 * exception.
 */
fun TrackingInfo.toTrackInfluencerProfileEvent(): TrackResult.TrackEvent {
    return TrackResult.TrackEvent(
        content = Event.BH2Event.Impression.ImpressInfluencerProfileCard(
            postId = (model as? ProfilePostUiModel)?.postId
        )
    )
}
