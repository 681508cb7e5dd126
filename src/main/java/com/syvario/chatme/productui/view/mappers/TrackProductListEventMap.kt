/*
 * Maps batches of tracking info to product impression events. Each info is first split into its
 * parts that have not been sent, and each part becomes one event, so the output can be longer than
 * the input.
 */
package com.syvario.chatme.productui.view.mappers

import com.syvario.chatme.viewability.mapper.TrackMapper
import com.syvario.chatme.viewability.mapper.TrackResult
import com.syvario.chatme.viewability.models.TrackingInfo
import com.syvario.chatme.viewability.utils.splitNotSentEvents

class TrackProductListEventMap : TrackMapper {

    override val operation = { trackingInfo: TrackingInfo -> trackingInfo.toTrackProductEvent() }

    override fun map(trackingInfo: List<TrackingInfo>): List<TrackResult> {
        return trackingInfo.flatMap { infoItem ->
            infoItem.splitNotSentEvents().map { splitItem -> operation(splitItem) }
        }
    }
}
