package com.syvario.chatme.product.repository.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only productSearchReference uses a snake_case key; every field is required.
 */
@Serializable
data class ProductBoundApiModel(
    val height: Float,
    val position: PositionApiModel,
    val width: Float,
    @SerialName("product_search_reference") val productSearchReference: String,
)
