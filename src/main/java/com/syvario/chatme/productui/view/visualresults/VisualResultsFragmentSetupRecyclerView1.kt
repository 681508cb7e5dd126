/*
 * Notifies the fragment's view model that the first adapter item is completely visible.
 */
package com.syvario.chatme.productui.view.visualresults

internal class VisualResultsFragmentSetupRecyclerView1(private val fragment: VisualResultsFragment) {
    suspend fun invokeSuspend() {
        fragment.viewModel.onFirstAdapterItemCompletelyVisible()
    }
}
