/*
 * Binds the fragment's existing view to FragmentVisualResultsBinding; requireView throws if the
 * fragment has no view yet.
 */
package com.syvario.chatme.productui.view.visualresults

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.syvario.chatme.productui.databinding.FragmentVisualResultsBinding

internal class VisualResultsFragmentViewBinding1 : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment) = FragmentVisualResultsBinding.bind(fragment.requireView())
}
