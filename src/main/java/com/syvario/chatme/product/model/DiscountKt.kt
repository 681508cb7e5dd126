/*
 * Builds, formats and zero-checks Discount text; only the exact string "0" counts as zero, so
 * "0.0" does not.
 */
@file:JvmName("DiscountKt")

package com.syvario.chatme.product.model

val Discount.notZero: Boolean
    get() {
        return !(this.value == "0")
    }

fun Discount.appendDiscountPercentageToSuffix(): String {
    return "${this.value}%"
}

fun String.toDiscount(): Discount {
    return Discount(this)
}
