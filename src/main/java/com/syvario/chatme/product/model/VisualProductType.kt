/*
 * Kinds of visual product, each with the string used in requests; lookup ignores case, unknown
 * text falls back to IMAGE, and a custom serializer writes these strings.
 */
package com.syvario.chatme.product.model

import kotlinx.serialization.Serializable

@Serializable(with = VisualProductTypeSerializer::class)
enum class VisualProductType(val requestStringName: String) {
    IMAGE("search_image"),
    PRODUCT("product_image"),
    INFLUENCER_POST("influencer_post");

    companion object {
        fun fromValue(serializedValue: String): VisualProductType {
            return values().find { type -> type.requestStringName.equals(serializedValue, ignoreCase = true) } ?: IMAGE
        }
    }
}
