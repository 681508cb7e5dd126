/*
 * Wraps a discount amount held as raw text, inlined to its string where possible.
 */
package com.syvario.chatme.product.model

@JvmInline
value class Discount(val value: String)
