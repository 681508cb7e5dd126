/*
 * Serializable wire form of a price breakdown, mapping snake_case JSON keys onto three money
 * values and one discount number.
 */
package com.syvario.core.repository.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PriceBreakdownApiModel(
    @SerialName("discount_percentage")
    val discountCoefficient: Double,
    @SerialName("full_price")
    val fullPrice: MoneyApiModel,
    @SerialName("sale_price")
    val salePrice: MoneyApiModel,
    @SerialName("saved_money")
    val savedMoney: MoneyApiModel,
)
