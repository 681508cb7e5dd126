/*
 * Contract for turning tracking entries into TrackResult values, in bulk or one at a time.
 */
package com.syvario.chatme.viewability.mapper

import com.syvario.chatme.viewability.models.TrackingInfo

interface TrackMapper {
    fun map(trackingInfo: List<TrackingInfo>): List<TrackResult>
    val operation: (TrackingInfo) -> TrackResult
}
