/*
 * Per-view thresholds: the percentage of area visible and the time needed before the view counts
 * as viewed.
 */
package com.syvario.chatme.viewability.models

data class ViewOptions(
    val minVisiblePercentageViewed: Int = 50,
    val minTimeToPerformViewed: Long = 1000L
)
