/*
 * Function object that hands each list of tracked display events, unchanged, to the view model's
 * sendDisplayEvents.
 */
package com.syvario.chatme.productui.view.visualresults

import com.syvario.chatme.viewability.mapper.TrackResult

internal class VisualResultsFragmentSetupAdapter3(
    private val model: VisualResultsViewModel
) : (List<TrackResult.TrackEvent>) -> Unit {

    override fun invoke(events: List<TrackResult.TrackEvent>) {
        model.sendDisplayEvents(
            events
        )
    }
}
