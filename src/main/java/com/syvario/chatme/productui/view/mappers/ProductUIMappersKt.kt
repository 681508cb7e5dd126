/*
 * Turns a product's price data into display and tracking forms. A product's price breakdown
 * becomes a PriceTag, which can then be shown as two price texts or turned into a Discount built
 * from its percentage string. Tracking info becomes a product impression event wrapped for the
 * tracking pipeline.
 */
package com.syvario.chatme.productui.view.mappers

import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.product.model.PriceTag
import com.syvario.chatme.product.model.Product
import com.syvario.chatme.product.model.toDiscount
import com.syvario.chatme.productui.R
import com.syvario.chatme.productui.view.productdetail.ProductDetailUiModel
import com.syvario.chatme.productui.view.textresults.BasicProductSmallUiModel
import com.syvario.chatme.viewability.mapper.TrackResult
import com.syvario.chatme.viewability.models.TrackingInfo
import com.syvario.components.form.textcompound.TextCompound
import com.syvario.core.utils.removeTrailingZero
import com.syvario.core.utils.toPercent

val Product.priceTag: PriceTag
    get() = priceBreakDown.let {
        // The discount coefficient goes through toPercent, while the full and sale prices are
        // passed on unchanged.
        PriceTag(it.fullPrice, it.salePrice, it.discountCoefficient.toPercent())
    }

/**
 * Without a discount the first text is empty, so only the sale price carries a value.
 */
fun PriceTag.toTextCompound() = TextCompound.TextCompoundData(if (hasDiscount) fullPrice.toString() else "", salePrice.toString())

/**
 * The String receiver toDiscount from the product model is called here, not this function, so there
 * is no recursion.
 */
fun PriceTag.toDiscount() = discountPercentage.removeTrailingZero().toDiscount()

/**
 * The merchant id is null when there is no model or the model is neither of the two product UI
 * models.
 */
fun TrackingInfo.toTrackProductEvent(): TrackResult.TrackEvent {
    return Event.BH2Event.Impression.ImpressProduct(
        // Without a parent view the info's own tag is used; otherwise the parent's tag, or empty
        elementId = if (parentView == null) tag else parentView?.getTag(R.string.tag) as? String ?: "",
        merchantId = model?.merchantIdOrNull()
    ).let { event ->  TrackResult.TrackEvent(event) }
}

private fun Any.salePriceOrNull() = when (this) {
    is BasicProductSmallUiModel -> priceSummaryData.salePrice
    is ProductDetailUiModel -> priceSummaryData.salePrice
    else -> null
}

/**
 * Only the two product UI models carry a merchant id, and any other receiver yields null.
 */
private fun Any.merchantIdOrNull() = when (this) {
    is BasicProductSmallUiModel -> merchantId
    is ProductDetailUiModel -> merchantId
    else -> null
}
