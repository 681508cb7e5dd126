/*
 * Maps the request type to and from its lowercase wire name through ProductRequestTypeSerializer;
 * decoding ignores case and turns any unknown name into TEXT.
 */
package com.syvario.chatme.product.repository.network

import com.syvario.chatme.product.repository.network.serializer.ProductRequestTypeSerializer

import kotlinx.serialization.Serializable

@Serializable(with = ProductRequestTypeSerializer::class)
enum class ProductRequestTypeApiModel(
    val requestStringName: String,
) {
    VISUAL("visual"),
    TEXT("text"),
    ;

    /**
     * For example, "Visual" yields VISUAL, while "audio" yields TEXT.
     */
    companion object {
        // Fallback to TEXT if we don't know it
        fun fromValue(serializedValue: String): ProductRequestTypeApiModel =
            values().firstOrNull { it.requestStringName.equals(serializedValue, ignoreCase = true) }
                ?: TEXT
    }
}
