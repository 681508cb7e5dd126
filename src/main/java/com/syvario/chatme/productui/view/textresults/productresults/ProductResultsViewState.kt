/*
 * Models the product results screen as a closed set of states, each carrying whether the default
 * filter is active. The two list-bearing states hold rendered small product items, and the error
 * state holds an optional message.
 */
package com.syvario.chatme.productui.view.textresults.productresults

import com.syvario.androidbase.utils.TextWrapper
import com.syvario.androidbase.view.list.ListItem
import com.syvario.chatme.productui.view.textresults.ProductSmallUiModel

sealed class ProductResultsViewState(open val isDefaultFilter: Boolean){
    data class Idle(
        override val isDefaultFilter: Boolean
    ): ProductResultsViewState(isDefaultFilter)

    data class Empty(
        override val isDefaultFilter: Boolean
    ) : ProductResultsViewState(isDefaultFilter)

    data class Loading(
        override val isDefaultFilter: Boolean
    ) : ProductResultsViewState(isDefaultFilter)

    data class WithProducts(
        val productList: List<ListItem.Render<ProductSmallUiModel>>,
        override val isDefaultFilter: Boolean
    ) : ProductResultsViewState(isDefaultFilter)

    /**
     * The message defaults to null, so an Error can be built from the filter flag alone.
     */
    data class Error(
        val error: TextWrapper? = null,
        override val isDefaultFilter: Boolean
    ) : ProductResultsViewState (isDefaultFilter)

    /**
     * Unlike Loading, this state keeps the current product list while more results load.
     */
    data class LoadingMore(
        val productList: List<ListItem.Render<ProductSmallUiModel>>,
        override val isDefaultFilter: Boolean
    ) : ProductResultsViewState(isDefaultFilter)


}
