/*
 * Holds the landing screen's state, whose only case is Idle.
 */
package com.syvario.chatme.landing.view.landing

sealed class LandingViewState {
    object Idle: LandingViewState()
}
