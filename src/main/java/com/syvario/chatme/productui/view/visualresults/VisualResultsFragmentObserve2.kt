package com.syvario.chatme.productui.view.visualresults

import kotlinx.coroutines.flow.Flow

/**
 * Collects the view effects of [thisObserve] and hands each one to [collector].
 */
class VisualResultsFragmentObserve2(
    private val thisObserve: Flow<VisualResultsViewEffect>,
    private val collector: suspend (VisualResultsViewEffect) -> Unit,
) {

    /**
     * Suspends until the effect flow completes or this coroutine is cancelled. Effects are handled
     * in order, never concurrently.
     */
    suspend fun invokeSuspend() {
        thisObserve.collect(
            VisualResultsFragmentObserve2Collector(
                collector
            )
        )
    }

}
