/*
 * Returns the same stored fragment on every call, as an owner producer.
 */
package com.syvario.chatme.productui.view.visualresults

import androidx.fragment.app.Fragment

internal class VisualResultsFragmentViewModels1(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke() = thisViewModels
}
