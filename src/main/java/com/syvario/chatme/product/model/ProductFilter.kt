/*
 * Holds product search criteria and builds an unrestricted baseline: no text or reference, an
 * empty category, the full allowedPrices and allowedDiscounts spans, and every ProductType. The
 * default checks compare a filter with a fresh copy of that baseline, either whole or bound by
 * bound.
 */
package com.syvario.chatme.product.model

import com.syvario.core.model.Currency
import com.syvario.core.model.Money
import com.syvario.core.utils.percentToCoefficient
import com.syvario.core.utils.roundToInt
import java.math.BigDecimal

data class ProductFilter(val searchText: String?,
                         val reference: String?,
                         val category: Category,
                         val priceRange: ClosedRange<Money>,
                         val discountRange: ClosedRange<BigDecimal>,
                         val types: List<ProductType>) {

    companion object {

        fun textFilter(text: String): ProductFilter {
            return emptyFilter().copy(searchText = text)
        }

        fun emptyFilter(): ProductFilter {
            // Any other category makes isDefault return false.
            val allCategory = Category(id = "", nameKey = CategoryName(""))
            return ProductFilter(
                null,
                null,
                allCategory,
                Money(Currency.defaultCurrency, allowedPrices.first().toBigDecimal()).rangeTo(
                    Money(Currency.defaultCurrency, allowedPrices.last().toBigDecimal())),
                allowedDiscounts.first().toBigDecimal().percentToCoefficient()
                    .rangeTo(allowedDiscounts.last().toBigDecimal().percentToCoefficient()),
                ProductType.values().toList()
            )
        }

        fun defaultFilter() = emptyFilter().copy()
    }

    fun isDefault(): Boolean {
        // Search text is cleared first, so a filter that differs only by text still counts as
        // default.
        return copy(searchText = null) == defaultFilter()
    }

    fun isDiscountRangeDefault() = with(defaultFilter().discountRange) {
        this.start == discountRange.start && this.endInclusive == discountRange.endInclusive
    }

    /**
     * Only rounded amounts are compared with 0 and 530, the ends of allowedPrices, so currency is
     * ignored here.
     */
    fun isPriceRangeDefault() =
        priceRange.start.amount.roundToInt() == allowedPrices.first() && priceRange.endInclusive.amount.roundToInt() == allowedPrices.last()

    /**
     * True when the lower price bound has moved but the upper one still sits at the default.
     */
    fun onlyTopPriceRangeIsDefault() =
        with(defaultFilter().priceRange) { start != priceRange.start && endInclusive == priceRange.endInclusive }
}
