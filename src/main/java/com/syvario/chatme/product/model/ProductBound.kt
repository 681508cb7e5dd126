/*
 * Pairs a product bound's size and position with a search reference.
 */
package com.syvario.chatme.product.model

data class ProductBound(
    val height: Float,
    val position: Position,
    val width: Float,
    val productSearchReference: String,
)
