/*
 * Landing effects: go to a ChildPage, close the dialog, or signal that sign-up is complete.
 */
package com.syvario.chatme.landing.view.landing

sealed class LandingViewEffect {
    data class NavigateToChild(val page: ChildPage) : LandingViewEffect()
    object CloseDialog : LandingViewEffect()
    object SignUpComplete : LandingViewEffect()
}
