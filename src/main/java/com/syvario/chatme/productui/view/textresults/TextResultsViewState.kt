/*
 * Three screen states share an isDefaultFilter flag. Only Starting also carries the ProductFilter
 * to show, while Idle and Empty hold just the flag.
 */
package com.syvario.chatme.productui.view.textresults

import com.syvario.chatme.product.model.ProductFilter

sealed class TextResultsViewState(open val isDefaultFilter: Boolean) {

    data class Idle(
        override val isDefaultFilter: Boolean
    ) : TextResultsViewState(isDefaultFilter)

    data class Starting(
        override val isDefaultFilter: Boolean,
        val productFilter: ProductFilter

    ) : TextResultsViewState(isDefaultFilter)

    data class Empty(
        override val isDefaultFilter: Boolean
    ) : TextResultsViewState(isDefaultFilter)
}
