/*
 * Reads the view model store from the produced owner; the cast throws if that owner isn't a
 * ViewModelStoreOwner.
 */
package com.syvario.chatme.productui.view.visualresults

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class VisualResultsFragmentViewModels2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
