/*
 * Turns any image load failure into the shared Error view state.
 */
package com.syvario.chatme.productui.view.visualresults

/**
 * Takes no arguments, so every failure gives the same state.
 */
private suspend fun onImageLoadError(): VisualResultsViewState {
    return VisualResultsViewState.Error
}
