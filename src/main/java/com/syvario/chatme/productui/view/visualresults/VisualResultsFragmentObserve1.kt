package com.syvario.chatme.productui.view.visualresults

import kotlinx.coroutines.flow.Flow

/**
 * Collects the view states of [thisObserve] and hands each one to [collector].
 */
class VisualResultsFragmentObserve1(
    private val thisObserve: Flow<VisualResultsViewState>,
    private val collector: suspend (VisualResultsViewState) -> Unit
) {

    /**
     * Suspends until the flow completes or this coroutine is cancelled. States reach collector one
     * at a time, in emission order.
     */
    suspend fun invokeSuspend() {
        thisObserve.collect(
            VisualResultsFragmentObserve1Collector(
                collector
            )
        )
    }

}
