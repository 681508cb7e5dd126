/*
 * Describes one-off actions for the text results screen: going to a new text search, or showing
 * results for a filter and search type.
 */
package com.syvario.chatme.productui.view.textresults

import com.syvario.chatme.navigation.NavigationConstants
import com.syvario.chatme.product.model.ProductFilter

sealed class TextResultsViewEffect {
    data class NavigateToTextSearch(
        val searchText: String
    ) : TextResultsViewEffect()
    data class ShowScreen(
        val productFilter: ProductFilter,
        val searchType: NavigationConstants.TextSearchType
    ) : TextResultsViewEffect()
}
