package com.syvario.chatme.productui.view.visualresults

import com.syvario.chatme.analytics.domain.AnalyticsHub
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.viewability.mapper.TrackResult

/**
 * Sends each tracked display event to the analytics hub.
 */
private suspend fun sendDisplayEvents(listOfEvents: List<TrackResult.TrackEvent>) {
    // Sends in list order; each content must be an Event or the cast throws.
    listOfEvents.forEach { event ->
        AnalyticsHub.sendEvent(event.content as Event)
    }
}
