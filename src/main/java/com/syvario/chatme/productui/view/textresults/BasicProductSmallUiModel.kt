/*
 * Declares the read-only product summary shown in text results, and extends the discount contract
 * so callers can check hasDiscount.
 */
package com.syvario.chatme.productui.view.textresults

import com.syvario.chatme.product.model.Age
import com.syvario.chatme.product.model.Discount
import com.syvario.chatme.product.model.DiscountItem
import com.syvario.chatme.product.model.Gender
import com.syvario.chatme.product.model.PriceTag
import com.syvario.core.model.Internationalization
import com.syvario.keychain.model.UUID

interface BasicProductSmallUiModel : DiscountItem {
    val id: String
    val name: String
    val subHeader: String
    val imageUrl: String
    val priceSummaryData: PriceTag
    val discountPercentage: Discount
    override val hasDiscount: Boolean
    val isAvailable: Boolean
    /**
     * Callers must handle null for the merchant name and the fields after merchantId, while
     * merchantId itself is non-null.
     */
    val merchantName: String?
    val merchantId: UUID
    val productGender: Gender?
    val productAge: Age?
    val material: String?
    val color: Internationalization?
    val category: String?
}
