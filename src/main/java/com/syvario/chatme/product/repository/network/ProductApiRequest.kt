/*
 * Defines three serializable request shapes for product search: plain text search paged by limit
 * and offset, the same search tied to a product search session id, and a lookup by reference. Each
 * shape carries a request type written under the "type" key through ProductRequestTypeSerializer.
 * Search text goes under "search".
 */
package com.syvario.chatme.product.repository.network

import com.syvario.chatme.product.repository.network.serializer.ProductApiRequestSerializer
import com.syvario.chatme.product.repository.network.serializer.ProductRequestTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Naming a custom serializer here means ProductApiRequestSerializer, not the plugin's default
 * sealed-class handling, decides how each subclass is encoded.
 */
@Serializable(with = ProductApiRequestSerializer::class)
sealed class ProductApiRequest {

    // text search with limit and offset paging
    @Serializable
    data class TextRequest(
        val limit: Int,
        val offset: Int,
        @Serializable(with = ProductRequestTypeSerializer::class)
        @SerialName("type")
        val productRequestTypeApiModel: ProductRequestTypeApiModel,
        @SerialName("search")
        val searchText: String,
    ) : ProductApiRequest()

    // text search carrying a product search session id
    @Serializable
    data class IdentifiedTextRequest(
        val limit: Int,
        val offset: Int,
        @Serializable(with = ProductRequestTypeSerializer::class)
        @SerialName("type")
        val productRequestTypeApiModel: ProductRequestTypeApiModel,
        @SerialName("search")
        val searchText: String,
        @SerialName("product_search_session_id")
        val productSearchSessionId: String,
    ) : ProductApiRequest()

    // lookup by product reference
    @Serializable
    data class ReferenceRequest(
        @Serializable(with = ProductRequestTypeSerializer::class)
        @SerialName("type")
        val productRequestTypeApiModel: ProductRequestTypeApiModel,
        val reference: String,
    ) : ProductApiRequest()
}
