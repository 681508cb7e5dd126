/*
 * Holds the data for the product detail screen: price, discount, merchant and optional attributes.
 * Through the DiscountItem contract it reports a discount whenever its discount value is non-zero.
 */
package com.syvario.chatme.productui.view.productdetail

import com.syvario.chatme.product.model.Age
import com.syvario.chatme.product.model.Discount
import com.syvario.chatme.product.model.DiscountItem
import com.syvario.chatme.product.model.Gender
import com.syvario.chatme.product.model.PriceTag
import com.syvario.chatme.product.model.notZero
import com.syvario.core.model.Internationalization
import com.syvario.keychain.model.UUID

data class ProductDetailUiModel(
    val id: String,
    val name: String,
    val subHeader: String,
    val description: String,
    val images: List<String>,
    val discountPercentage: Discount,
    val priceSummaryData: PriceTag,
    val url: String,
    val isAvailable: Boolean,
    val merchantId: UUID,
    val merchantName: String,
    val productGender: Gender?,
    val productAge: Age?,
    val material: String?,
    val color: Internationalization?,
    val category: String?
) : DiscountItem {
    /**
     * This is computed on each read and never stored, so it depends on discountPercentage and not
     * on priceSummaryData.
     */
    override val hasDiscount: Boolean
        get() = discountPercentage.notZero
}
