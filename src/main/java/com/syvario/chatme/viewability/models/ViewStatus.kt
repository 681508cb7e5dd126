/*
 * The two states a tracked entry can be in, which TrackingInfo derives from its time.
 */
package com.syvario.chatme.viewability.models

sealed class ViewStatus {
    object Viewed : ViewStatus()
    object Idle : ViewStatus()
}
