/*
 * Builds the child results fragment for a text search: the search type picks the fragment class,
 * then the filter's search text and the text-sent callback are attached to it.
 */
package com.syvario.chatme.productui.view.textresults

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.syvario.androidbase.utils.SearchSentHelper
import com.syvario.androidbase.view.appCompat.fragment.AppCompatNetworkBaseFragment
import com.syvario.chatme.discoveryui.view.result.TopicResultsFragment
import com.syvario.chatme.navigation.NavigationConstants
import com.syvario.chatme.product.model.ProductFilter
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsFragment

object TextResultsChildrenFactory {

    fun buildChildFragment(
        productFilter: ProductFilter,
        textSearch: NavigationConstants.TextSearchType,
        listSearched: (String) -> Unit,
        textSent: (String) -> Unit,
    ): Fragment {
        // PRODUCT and NONE both give the product list, and only that branch receives the
        // list-searched callback, so it goes unused for DISCOVERY.
        val fragment: AppCompatNetworkBaseFragment = when (textSearch) {
            NavigationConstants.TextSearchType.PRODUCT,
            NavigationConstants.TextSearchType.NONE -> ProductResultsFragment().apply {
                onListSearched = listSearched
            }

            NavigationConstants.TextSearchType.DISCOVERY -> TopicResultsFragment()
        }
        fragment.arguments = buildCommonArgs(productFilter)
        (fragment as SearchSentHelper).onTextSent = textSent
        return fragment
    }

    /**
     * Only the search text from the filter goes into the arguments.
     */
    private fun buildCommonArgs(productFilter: ProductFilter) = Bundle().apply {
        putString(
            "SEARCH_FILTER",
            productFilter.searchText
        )
    }
}
