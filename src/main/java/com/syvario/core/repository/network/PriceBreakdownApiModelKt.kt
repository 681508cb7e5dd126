/*
 * Builds the domain price breakdown by converting each money field and turning the discount into a
 * decimal.
 */
package com.syvario.core.repository.network

import com.syvario.core.model.PriceBreakdown

fun PriceBreakdownApiModel.toDomain(): PriceBreakdown =
    PriceBreakdown(
        fullPrice = fullPrice.toDomain(),
        salePrice = salePrice.toDomain(),
        savedMoney = savedMoney.toDomain(),
        discountCoefficient = discountCoefficient.toString().toBigDecimal(),
    )
