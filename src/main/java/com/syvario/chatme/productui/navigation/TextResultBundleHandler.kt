/*
 * Builds text result navigation data from a bundle: the selected tab picks which filter key is
 * read, and that string becomes a text ProductFilter. DISCOVERY and PRODUCT keep the source page
 * name; any other or missing tab falls back to the discovery key with type NONE and no page name.
 * A missing filter string yields null.
 */
package com.syvario.chatme.productui.navigation

import android.os.Bundle

import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.navigation.NavigationBundleHandler
import com.syvario.chatme.navigation.NavigationConstants.TextSearchType
import com.syvario.chatme.product.model.ProductFilter

class TextResultBundleHandler : NavigationBundleHandler<TextResultNavigationData> {

    override fun getNavigationData(arguments: Bundle?): TextResultNavigationData? {
        val screenName = arguments?.getSerializable("SOURCE_SCREEN_NAME") as? PageName
        val selectedTab = arguments?.getSerializable("SEARCH_TEXT_TYPE") as? TextSearchType

        // For example, SEARCH_TEXT_TYPE set to PRODUCT with no ID_TAB_PRODUCT returns null; it
        // does not try the discovery key.
        return when (selectedTab) {
            TextSearchType.DISCOVERY -> {
                val filterString = arguments?.getString("ID_TAB_DISCOVERY")
                if (filterString == null) return null
                val textFilter = ProductFilter.textFilter(filterString)
                TextResultNavigationData(textFilter, TextSearchType.DISCOVERY, screenName)
            }
            TextSearchType.PRODUCT -> {

                val filterString = arguments?.getString("ID_TAB_PRODUCT")
                if (filterString == null) return null
                val textFilter = ProductFilter.textFilter(filterString)
                TextResultNavigationData(textFilter, TextSearchType.PRODUCT, screenName)
            }
            else -> defaultTab(arguments)
        }
    }

    /**
     * A null bundle also lands here and returns null.
     */
    private fun defaultTab(arguments: Bundle?): TextResultNavigationData? {
        val filterString = arguments?.getString("ID_TAB_DISCOVERY") ?: return null
        val textFilter = ProductFilter.textFilter(filterString)
        return TextResultNavigationData(textFilter, TextSearchType.NONE, null)
    }
}
