/*
 * Builds the home card impression event from a tracked item. If the item's model is not an
 * InfluencerPostUiModel, the event is still built, with post id, date and handle all null.
 */
@file:JvmName("TrackInfluencerPostsListEventMapKt")

package com.syvario.chatme.influencersui.mappers

import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.influencersui.model.InfluencerPostUiModel
import com.syvario.chatme.viewability.mapper.TrackResult
import com.syvario.chatme.viewability.models.TrackingInfo

fun TrackingInfo.toTrackInfluencerPostEvent(): TrackResult.TrackEvent {
    // This local shadows the receiver's model, and the safe cast gives null rather than throwing.
    val model = model as? InfluencerPostUiModel
    return TrackResult.TrackEvent(
        content = Event.BH2Event.Impression.ImpressInfluencerHomeCard(
            postId = model?.post?.id,
            postDate = model?.post?.publishedAt?.postDate,
            influencerName = model?.influencer?.instagramHandler
        )
    )
}
