/*
 * Turns navigation arguments into a text ProductFilter plus an app bar size; without a bundle or a
 * SEARCH_FILTER string it returns null.
 */
package com.syvario.chatme.productui.navigation

import android.os.Bundle

import com.syvario.chatme.navigation.NavigationBundleHandler
import com.syvario.chatme.product.model.ProductFilter

class ProductResultsBundleHandler : NavigationBundleHandler<ProductResultsNavigationData> {

    override fun getNavigationData(arguments: Bundle?): ProductResultsNavigationData? {
        if (arguments == null) return null
        val filterString = arguments.getString("SEARCH_FILTER") ?: return null
        val filter = ProductFilter.textFilter(filterString)
        // Bundle.getInt returns 0 when APP_BAR_LAYOUT_SIZE is absent, so a missing size comes
        // through as 0 rather than causing a null result.
        val appBarSize = arguments.getInt("APP_BAR_LAYOUT_SIZE")
        return ProductResultsNavigationData(filter, appBarSize)
    }
}
