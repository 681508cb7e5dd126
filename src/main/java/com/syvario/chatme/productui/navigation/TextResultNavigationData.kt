/*
 * Bundles the product filter, the selected text search tab and an optional source page for opening
 * text results.
 */
package com.syvario.chatme.productui.navigation

import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.navigation.NavigationConstants
import com.syvario.chatme.product.model.ProductFilter

data class TextResultNavigationData(
    val productFilter: ProductFilter,
    val tabSelected: NavigationConstants.TextSearchType,
    val sourceScreenName: PageName?,
)
