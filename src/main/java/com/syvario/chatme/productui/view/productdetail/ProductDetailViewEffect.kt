/*
 * Sealed set of one-off events for the product detail screen, each a plain object or a data class
 * carrying what its navigation needs; visual search defaults its image index and selected bound to
 * zero.
 */
package com.syvario.chatme.productui.view.productdetail

import com.syvario.chatme.analytics.model.PageName

sealed class ProductDetailViewEffect {
    object ShowConnectionSnackbarError : ProductDetailViewEffect()
    data class NavigateToUrl(val url: String) : ProductDetailViewEffect()
    data class NavigateToVisualSearch(
        val reference: String,
        val imageIndex: Int = 0,
        val selectedBound: Int = 0,
        val pageName: PageName?
    ) : ProductDetailViewEffect()
    object ShowEyeAnimation : ProductDetailViewEffect()
}
