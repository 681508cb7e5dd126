/*
 * Immutable state of the explore search bar: a filter flag plus the entered text.
 */
package com.syvario.chatme.view.explore

data class SearchBarViewState(
    val isDefaultFilter: Boolean,
    val searchText: String
) {
    companion object {
        fun default() = SearchBarViewState(
            true,
            ""
        )
    }
}
