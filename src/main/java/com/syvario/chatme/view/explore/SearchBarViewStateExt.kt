/*
 * Maps a ProductFilter to search bar state, turning a null searchText into an empty string.
 */
@file:JvmName("SearchBarViewStateKt")

package com.syvario.chatme.view.explore

import com.syvario.chatme.product.model.ProductFilter

fun ProductFilter.state(): SearchBarViewState {
    return SearchBarViewState(
        isDefault(),
        searchText ?: ""
    )
}
