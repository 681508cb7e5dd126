/*
 * Changes only the default-filter flag on any state without the caller needing its subtype, by
 * dispatching to each data class's own copy.
 */
@file:JvmName("ProductResultsViewStateKt")

package com.syvario.chatme.productui.view.textresults.productresults

/**
 * Inside each branch the subtype's member copy wins over this extension, so the branch does not
 * recurse and keeps productList or error unchanged.
 */
fun ProductResultsViewState.copy(isDefaultFilter: Boolean): ProductResultsViewState = when(this){
    is ProductResultsViewState.Empty -> this.copy(isDefaultFilter = isDefaultFilter)
    is ProductResultsViewState.Idle -> this.copy(isDefaultFilter = isDefaultFilter)
    is ProductResultsViewState.Loading -> this.copy(isDefaultFilter = isDefaultFilter)
    is ProductResultsViewState.LoadingMore -> this.copy(isDefaultFilter = isDefaultFilter)
    is ProductResultsViewState.Error -> this.copy(isDefaultFilter = isDefaultFilter)
    is ProductResultsViewState.WithProducts -> this.copy(isDefaultFilter = isDefaultFilter)
}
