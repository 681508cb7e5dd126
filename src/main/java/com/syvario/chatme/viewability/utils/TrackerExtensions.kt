/*
 * Extension helpers over TrackingInfo nodes that add up visible time against each node's
 * threshold, decide when a viewed node joins a tracked list, and flatten a node and its viewed,
 * unsent children into separate events to send.
 */
package com.syvario.chatme.viewability.utils

import android.view.View

import com.syvario.chatme.viewability.models.TrackingInfo
import com.syvario.chatme.viewability.models.ViewStatus
import com.syvario.chatme.viewability.models.ViewTrack

/**
 * Time is added only while below minTimeToPerformViewed and is not capped: with minimum 1000, time
 * 900 and 200 added, time becomes 1100, and the next call runs fallback instead.
 */
internal fun TrackingInfo.addTimeOrElse(timeToAdd: Long, fallback: () -> Unit) {
    if (time < minTimeToPerformViewed) {
        time += timeToAdd // add time
    } else {
        fallback()
    }
}

internal fun MutableList<TrackingInfo>.addTimeOrTrack(
    trackingInfo: TrackingInfo,
    timeToAdd: Long,
    conditionToTrack: MutableList<TrackingInfo>.() -> Boolean,
    trackingView: TrackingInfo
) {
    trackingInfo.addTimeOrElse(timeToAdd) {
        // The condition runs on this list, so it can check what is already tracked before
        // trackingView is added.
        if (conditionToTrack()) {
            add(trackingView)
        }
    }
}

/**
 * False when there are no children, and only direct children are checked.
 */
internal val TrackingInfo.idleParentHasTrackedChilds: Boolean
    get() = status == ViewStatus.Idle && subViews.any { it.status == ViewStatus.Viewed }

/**
 * Collects the viewed, not yet sent events of this node and of its children.
 * Each tag of a child (separated by "/") becomes its own event.
 */
internal fun TrackingInfo.splitNotSentEvents(): List<TrackingInfo> {
    val events = mutableListOf<TrackingInfo>()
    if (isReadyToSend()) {
        // The node's own event drops its parent and children, so it stands alone.
        events += copy(parentView = null, subViews = emptyList())
    }
    subViews.forEach { trackingInfo ->
        if (trackingInfo.isReadyToSend()) {
            // A tag of "a/b" yields two events, each taking the parent's model.
            trackingInfo.tag.split("/").forEach { tag ->
                events += trackingInfo.copy(model = model, tag = tag, subViews = emptyList())
            }
        }
    }

    return events.toList()
}

internal fun TrackingInfo.isReadyToSend(): Boolean = status == ViewStatus.Viewed && !isSent

/**
 * Builds a fresh child node whose rootView is this track's view and whose thresholds come from its
 * options.
 */
internal fun ViewTrack.toChildTrackingInfo(parentView: View?) =
    TrackingInfo(
        parentView = parentView,
        rootView = view,
        minVisiblePercent = options.minVisiblePercentageViewed,
        minTimeToPerformViewed = options.minTimeToPerformViewed,
        tag = tag
    )
