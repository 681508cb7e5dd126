/*
 * Two callbacks that keep dismissal of the landing dialog apart from its completion.
 */
package com.syvario.chatme.landing.view.landing

interface LandingDialogAction {
    fun onDismissLandingDialog()
    fun onCompleteLandingDialog()
}
