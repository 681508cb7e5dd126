/*
 * Holds a serializable price: its full, sale and saved amounts plus a discount coefficient.
 */
package com.syvario.core.model

import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class PriceBreakdown(
    val fullPrice: Money,
    val salePrice: Money,
    val savedMoney: Money,
    @Serializable(BigDecimalSerializer::class)
    val discountCoefficient: BigDecimal,
)
