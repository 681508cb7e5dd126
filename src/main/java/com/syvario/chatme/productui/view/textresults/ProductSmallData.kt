/*
 * Implements the small product model as a plain data holder whose discount flag is derived from
 * the stored discount instead of being passed in.
 */
package com.syvario.chatme.productui.view.textresults

import com.syvario.chatme.product.model.Age
import com.syvario.chatme.product.model.Discount
import com.syvario.chatme.product.model.Gender
import com.syvario.chatme.product.model.PriceTag
import com.syvario.chatme.product.model.notZero
import com.syvario.core.model.Internationalization
import com.syvario.keychain.model.UUID

internal data class ProductSmallData(
    override val id: String,
    override val name: String,
    override val subHeader: String,
    override val imageUrl: String,
    override val priceSummaryData: PriceTag,
    override val discountPercentage: Discount,
    override val isAvailable: Boolean,
    override val merchantId: UUID,
    override val merchantName: String?,
    override val productGender: Gender?,
    override val productAge: Age?,
    override val material: String?,
    override val color: Internationalization?,
    override val category: String?
) : BasicProductSmallUiModel {
    /**
     * Recomputed through notZero on every read; it is not a constructor property, so it is left
     * out of equals, hashCode, copy and toString.
     */
    override val hasDiscount: Boolean
        get() = discountPercentage.notZero
}
