/*
 * Function object that passes each ProductSmallUiModel it receives straight to the view model's
 * onStartButtonItemClick.
 */
package com.syvario.chatme.productui.view.visualresults

import com.syvario.chatme.productui.view.textresults.ProductSmallUiModel

internal class VisualResultsFragmentSetupAdapter2(
    private val model: VisualResultsViewModel
) : (ProductSmallUiModel) -> Unit {

    override fun invoke(product: ProductSmallUiModel) {
        model.onStartButtonItemClick(
            product
        )
    }
}
