/*
 * Describes one serialized page of product search results, with paging values and a search session
 * id.
 */
package com.syvario.chatme.product.repository.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only limit may be missing from the JSON, where it decodes to null.
 */
@Serializable
data class ProductListApiModel(
        @SerialName("results") val products: List<ProductApiModel>,
        val total: Int,
        val limit: Int? = null,
        val offset: Int,
        @SerialName("product_search_session_id") val productSearchSessionId: String
)
