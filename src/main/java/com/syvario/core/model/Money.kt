/*
 * Holds a currency and a BigDecimal amount, comparable only within one currency and printed as the
 * amount followed by the symbol.
 */
package com.syvario.core.model

import java.math.BigDecimal

import kotlinx.serialization.Serializable

@Serializable
data class Money(
    @Serializable(CurrencySerializer::class)
    val currency: Currency, @Serializable(BigDecimalSerializer::class) val amount: BigDecimal,
) : Comparable<Money> {

    override fun compareTo(other: Money): Int {
        // Mixed currencies throw rather than order, so sorting EURO with USD fails; scale is
        // ignored, so 1.0 ties with 1.00.
        if (currency != other.currency) {
            throw IllegalArgumentException("impossible to compare different currencies")
        }
        return amount.compareTo(other.amount)
    }

    fun currencySymbol(): String {
        return when (currency) {
            Currency.EURO -> "€"
            Currency.USD -> "$"
            Currency.GBP -> "£"
        }
    }

    override fun toString(): String {
        return amountToString() + " ${currencySymbol()}"
    }
}
