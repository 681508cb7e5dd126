/*
 * Mutable tracking state for one view and its sub-views: its visibility threshold, its accumulated
 * time and whether its impression was sent. Status comes from time measured against
 * minTimeToPerformViewed. Equality compares threshold, model, status, tag and sub-views, so two
 * entries stop being equal once only one of them crosses the time limit.
 */
package com.syvario.chatme.viewability.models

import android.view.View

data class TrackingInfo(
    var parentView: View? = null,
    var rootView: View? = null,
    var minVisiblePercent: Int = 50,
    var minTimeToPerformViewed: Long = 1000L,
    var time: Long = 0L,
    var model: Any? = null,
    var tag: String = "",
    var subViews: List<TrackingInfo> = listOf(),
    var isSent: Boolean = false
) {

    val status: ViewStatus
        get() {
            // With the default limit of 1000, a time of 999 is Idle and 1000 is Viewed.
            return if (time < minTimeToPerformViewed)
                ViewStatus.Idle
            else
                ViewStatus.Viewed
        }

    fun contains(other: TrackingInfo): Boolean {
        return this == other
    }

    override fun equals(other: Any?): Boolean {
        if (other is TrackingInfo) {
            // Sub-views compare in order, so the same entries in a different order are unequal.
            var isSameSubViews = other.subViews.size == this.subViews.size
            if (isSameSubViews) {
                for (index in subViews.indices) {
                    if (subViews[index] != other.subViews[index]) {
                        isSameSubViews = false
                    }
                }
            }
            return this.minVisiblePercent == other.minVisiblePercent &&
                    this.model == other.model &&
                    this.status == other.status &&
                    this.tag == other.tag &&
                    isSameSubViews
        } else {
            return false
        }
    }

    fun resetStatus() {
        isSent = false
        time = 0L
        // apply changes the existing sub-view objects in place, so anything else holding them also
        // sees the reset.
        subViews = subViews.map { it.apply { isSent = false; time = 0L } }
    }

    /**
     * Only entries whose status is Viewed get deepSent; the others keep their isSent. Sub-views
     * are copied one level deep.
     */
    fun deepSentCopy(deepSent: Boolean = true): TrackingInfo {
        val tempSubViews = subViews.map {
            it.copy(
                isSent = if (it.status == ViewStatus.Viewed) deepSent else it.isSent
            )
        }
        return this.copy(
            isSent = if (this.status == ViewStatus.Viewed) deepSent else this.isSent,
            subViews = tempSubViews
        )
    }

    override fun hashCode(): Int {
        var result = minVisiblePercent
        result = HASH_CODE_NUMBER * result + minTimeToPerformViewed.hashCode()
        result = HASH_CODE_NUMBER * result + (model?.hashCode() ?: 0)
        result = HASH_CODE_NUMBER * result + tag.hashCode()
        result = HASH_CODE_NUMBER * result + status.hashCode()
        return result
    }

    companion object {
        private const val HASH_CODE_NUMBER = 31
    }

}
