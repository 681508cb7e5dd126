/*
 * Builds impression events for an inspirational image from viewability tracking info, each tagged
 * with the page name given to the mapper. Every item that splitNotSentEvents yields for an input
 * becomes one event.
 */
package com.syvario.chatme.discoveryui.view.mapper

import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.viewability.mapper.TrackMapper
import com.syvario.chatme.viewability.mapper.TrackResult
import com.syvario.chatme.viewability.models.TrackingInfo
import com.syvario.chatme.viewability.utils.splitNotSentEvents

fun toTrackTopicResultEvent(pageName: PageName): TrackResult.TrackEvent {
    return TrackResult.TrackEvent(
        content = Event.BH2Event.Impression.ImpressInspirationalImage(
            pageName
        )
    )
}

class TrackTopicResultListEventMap(val pageName: PageName) :
    TrackMapper {
    /**
     * The lambda ignores its TrackingInfo argument, so every event it returns depends only on
     * pageName.
     */
    override val operation: (TrackingInfo) -> TrackResult get() {
        return { toTrackTopicResultEvent(pageName) }
    }

    override fun map(trackingInfo: List<TrackingInfo>): List<TrackResult> {
        return trackingInfo.flatMap {
            it.splitNotSentEvents().map(operation)
        }
    }
}
