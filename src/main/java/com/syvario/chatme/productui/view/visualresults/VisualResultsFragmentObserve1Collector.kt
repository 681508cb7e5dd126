/*
 * Forwards every emitted view state to the suspend collector lambda given at construction,
 * suspending until it returns.
 */
package com.syvario.chatme.productui.view.visualresults

import kotlinx.coroutines.flow.FlowCollector

class VisualResultsFragmentObserve1Collector(
    private val collector: suspend (VisualResultsViewState) -> Unit
) : FlowCollector<VisualResultsViewState> {
    override suspend fun emit(value: VisualResultsViewState) {
        collector(value)
    }

}
