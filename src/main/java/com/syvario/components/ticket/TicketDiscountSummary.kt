/*
 * Describes a discount as a percentage alone, or as a percentage with optional full and discounted
 * prices, all as strings.
 */
package com.syvario.components.ticket

sealed class TicketDiscountSummary(open val discountPercentage: String) {
    data class OnlyDiscount(override val discountPercentage: String) : TicketDiscountSummary(discountPercentage)
    data class IncludesPrice(val fullPrice: String?, val discountedPrice: String?, override val discountPercentage: String) : TicketDiscountSummary(discountPercentage)
}
