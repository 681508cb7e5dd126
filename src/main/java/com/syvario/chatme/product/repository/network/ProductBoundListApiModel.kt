/*
 * Describes a serialized response that holds a list of product bounds, read from the JSON key
 * results, plus one image.
 */
package com.syvario.chatme.product.repository.network

import com.syvario.chatme.image.repository.network.ImageCatalogApiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing original_url decodes to null because the property has a default.
 */
@Serializable
data class ProductBoundListApiModel(
        @SerialName("results") val productsBounds: List<ProductBoundApiModel>,
        val image: ImageCatalogApiModel,
        @SerialName("original_url") val originalUrl: String? = null
)
