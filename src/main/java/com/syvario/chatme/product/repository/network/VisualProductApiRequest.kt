/*
 * Models three kinds of visual product request, each pairing a VisualProductType with the id of
 * what it refers to: a product image, a search image or an influencer post. Each subclass writes
 * its fields under snake_case keys, with the type always under "type".
 */
package com.syvario.chatme.product.repository.network

import com.syvario.chatme.product.model.VisualProductType
import com.syvario.chatme.product.model.VisualProductTypeSerializer
import com.syvario.chatme.product.repository.network.serializer.VisualProductApiRequestSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sealed parent uses VisualProductApiRequestSerializer instead of the default sealed-class
 * handling; each subclass keeps its own generated serializer.
 */
@Serializable(with = VisualProductApiRequestSerializer::class)
sealed class VisualProductApiRequest {

    /**
     * Identifies one product image by product id plus image index.
     */
    @Serializable
    data class ProductRequest(
        @SerialName(value = "type")
        @Serializable(with = VisualProductTypeSerializer::class)
        val productTypeApiModel: VisualProductType,

        @SerialName(value = "product_id")
        val productId: String,

        @SerialName(value = "product_image_index")
        val productImageIndex: Int
    ): VisualProductApiRequest()

    @Serializable
    data class ImageRequest(
        @SerialName(value = "type")
        @Serializable(with = VisualProductTypeSerializer::class)
        val productTypeApiModel: VisualProductType,

        @SerialName(value = "search_image_id")
        val searchImageId: String
    ): VisualProductApiRequest()

    /**
     * Its property is named type rather than productTypeApiModel, but it still serializes under
     * the same "type" key.
     */
    @Serializable
    data class InfluencerRequest(
        @SerialName(value = "type")
        @Serializable(with = VisualProductTypeSerializer::class)
        val type: VisualProductType,

        @SerialName(value = "influencer_post_id")
        val influencerPostId: String
    ) : VisualProductApiRequest()
}
