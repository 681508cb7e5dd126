/*
 * Forwards every emitted view effect to the suspend collector lambda given at construction,
 * suspending until it returns.
 */
package com.syvario.chatme.productui.view.visualresults

import kotlinx.coroutines.flow.FlowCollector

class VisualResultsFragmentObserve2Collector(
    private val collector: suspend (VisualResultsViewEffect) -> Unit
) : FlowCollector<VisualResultsViewEffect> {
    override suspend fun emit(value: VisualResultsViewEffect) {
        collector(value)
    }
}
