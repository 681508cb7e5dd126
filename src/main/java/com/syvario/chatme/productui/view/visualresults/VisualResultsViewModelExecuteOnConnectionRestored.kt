package com.syvario.chatme.productui.view.visualresults

/**
 * Function called when a network connection is restored.
 */
private suspend fun executeOnConnectionRestored(
): VisualResultsViewState {
    // Takes no input, so the screen always moves to ConnectionRestored.
    return VisualResultsViewState.ConnectionRestored
}
