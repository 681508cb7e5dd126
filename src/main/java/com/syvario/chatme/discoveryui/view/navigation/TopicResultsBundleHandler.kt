/*
 * Rebuilds topic results navigation data from a fragment's arguments Bundle by reading a string,
 * an int and a serializable value under fixed keys.
 */
package com.syvario.chatme.discoveryui.view.navigation

import android.os.Bundle
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.navigation.NavigationBundleHandler
import com.syvario.chatme.product.model.ProductFilter

class TopicResultsBundleHandler :
    NavigationBundleHandler<TopicResultsNavigationData> {
    // Yields null when there are no arguments or no search filter in them.
    override fun getNavigationData(arguments: Bundle?): TopicResultsNavigationData? {
        var result: TopicResultsNavigationData? = null
        arguments?.let { bundle ->
            val filter = bundle.getString("SEARCH_FILTER")
            // The filter string becomes a text ProductFilter; a missing app bar size reads as 0,
            // and a missing or non-PageName source screen value becomes null.
            filter?.let { result = TopicResultsNavigationData(
                productFilter = ProductFilter.textFilter(it),
                appBarLayoutSize = bundle.getInt("APP_BAR_LAYOUT_SIZE"),
                pageName = bundle.getSerializable("SOURCE_SCREEN_NAME") as? PageName
            ) }
        }

        return result
    }
}
