/*
 * Carries what TopicResultsBundleHandler reads from arguments: a product filter, app bar layout
 * size and optional page name.
 */
package com.syvario.chatme.discoveryui.view.navigation

import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.product.model.ProductFilter

data class TopicResultsNavigationData(
    val productFilter: ProductFilter,
    val appBarLayoutSize: Int,
    val pageName: PageName?,
)
