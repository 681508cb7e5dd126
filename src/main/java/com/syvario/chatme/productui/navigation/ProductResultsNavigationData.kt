/*
 * Pairs a product filter with an app bar layout size passed to the results screen.
 */
package com.syvario.chatme.productui.navigation

import com.syvario.chatme.product.model.ProductFilter

data class ProductResultsNavigationData(
    val productFilter: ProductFilter,
    val appBarLayoutSize: Int,
)
