/*
 * Keeps the landing state in memory. Completing marks the landing done and hides it. Dismissing
 * only hides it, for as long as this instance lives.
 */
package com.syvario.androidbase.utils

class LandingActions : LandingListener {

    private var landingCompleted = false
    /**
     * Starts as true, so the landing shows until it is completed or dismissed.
     */
    private var shouldShowLanding = true

    override fun onLandingCompleted() {
        landingCompleted = true
        shouldShowLanding = false
    }

    override fun onLandingDismissed() {
        shouldShowLanding = false
    }

    override fun isLandingCompleted(): Boolean = landingCompleted

    override fun shouldShowLandingInCurrentSession(): Boolean = shouldShowLanding

}
