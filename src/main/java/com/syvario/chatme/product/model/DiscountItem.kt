/*
 * Contract for models that report whether they carry a discount.
 */
package com.syvario.chatme.product.model

interface DiscountItem {
    val hasDiscount: Boolean
}
