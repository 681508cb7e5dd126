/*
 * Contract for tracking whether the landing is finished and whether it should still show.
 */
package com.syvario.androidbase.utils

interface LandingListener {
    fun onLandingCompleted()
    fun onLandingDismissed()
    fun isLandingCompleted(): Boolean
    fun shouldShowLandingInCurrentSession(): Boolean
}
