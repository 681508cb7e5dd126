/*
 * Closed set of mapper outcomes, whose only case wraps an impression event.
 */
package com.syvario.chatme.viewability.mapper

import com.syvario.chatme.analytics.model.Event

sealed class TrackResult {
    class TrackEvent(val content: Event.BH2Event.Impression) : TrackResult()
}
