/*
 * Supplies a zero-valued PriceBreakdown, and the JvmName sets the class name that Java callers use
 * to reach it.
 */
@file:JvmName("PriceBreakdownKt")

package com.syvario.core.model

import java.math.BigDecimal

/**
 * The getter builds a new instance on every access, with each amount at zero in the default
 * currency.
 */
val PriceBreakdown.Companion.empty: PriceBreakdown
    get() = PriceBreakdown(
        fullPrice = Money(Currency.defaultCurrency, BigDecimal.ZERO),
        salePrice = Money(Currency.defaultCurrency, BigDecimal.ZERO),
        savedMoney = Money(Currency.defaultCurrency, BigDecimal.ZERO),
        discountCoefficient = BigDecimal.ZERO
    )
