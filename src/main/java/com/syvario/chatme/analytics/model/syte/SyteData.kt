/*
 * Defines the payload variants an analytics request body can carry: each subclass holds only
 * nullable fields, and the sealed parent sends encoding of every variant through
 * SyteApiRequestBodySerializer.
 */
package com.syvario.chatme.analytics.model.syte

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SyteApiRequestBodySerializer::class) // используем кастомный сериализатор
sealed class SyteData {
    @Serializable
    data class ProductId(val sku: String?) : SyteData()

    @Serializable
    data class ProductPosition(val sku: String?, val position: Int?) : SyteData()

    @Serializable
    data class ProductDetailInfo(val sku: String?, val quantity: Int?, val price: Float?, val currency: String?) : SyteData()

    /**
     * SerialName maps the two camelCase properties to snake_case JSON keys, while category keeps
     * its property name as its key.
     */
    @Serializable
    data class VisualResults(
        @SerialName("image_url") val imageUrl: String?,
        val category: String?,
        @SerialName("results_count") val resultsCount: Int?
    ) : SyteData()
}
