/*
 * Turns viewability tracking info into influencer list impression events. Each TrackingInfo is
 * split into its not-yet-sent parts, and each part becomes one TrackResult through operation, in
 * input order.
 */
package com.syvario.chatme.influencersui.mappers

import com.syvario.chatme.viewability.mapper.TrackMapper
import com.syvario.chatme.viewability.mapper.TrackResult
import com.syvario.chatme.viewability.models.TrackingInfo
import com.syvario.chatme.viewability.utils.splitNotSentEvents

internal class TrackInfluencerPostsListEventMap : TrackMapper {
    override fun map(trackingInfo: List<TrackingInfo>): List<TrackResult> {
        val result = mutableListOf<TrackResult>()
        trackingInfo.forEach {
            // An item whose split yields nothing adds nothing, so an empty input gives an empty
            // result.
            it.splitNotSentEvents().forEach { unsent ->
                result.add(operation(unsent))
            }
        }
        return result
    }

    /**
     * The getter builds the function reference on each access, and map reads it once per unsent
     * part.
     */
    override val operation: (TrackingInfo) -> TrackResult
        get() = TrackingInfo::toTrackInfluencerPostEvent
}
