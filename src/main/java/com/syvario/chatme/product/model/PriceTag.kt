package com.syvario.chatme.product.model

import com.syvario.core.model.Money
import java.math.BigDecimal

/**
 * Discount is stored as given, not recomputed from the two prices.
 */
data class PriceTag(
    val fullPrice: Money,
    val salePrice: Money,
    val discountPercentage: BigDecimal,
) {
    // compareTo ignores scale, so 0.00 counts as no discount
    val hasDiscount: Boolean
        get() = discountPercentage.compareTo(BigDecimal.ZERO) != 0
}
