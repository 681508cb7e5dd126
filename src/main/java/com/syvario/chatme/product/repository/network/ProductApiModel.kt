/*
 * Describes the JSON shape of a product returned by the network API so that kotlinx.serialization
 * can decode it, mapping snake_case keys to properties through @SerialName and nesting price,
 * image and localized colour models.
 */
package com.syvario.chatme.product.repository.network

import com.syvario.chatme.image.repository.network.ImageCatalogApiModel
import com.syvario.core.model.InternationalizationApiModel
import com.syvario.core.repository.network.PriceBreakdownApiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys with no default (id, updated_at, created_at, name, description, merchant_name,
 * price_breakdown, url, merchant_id) must be present or decoding throws; absent optional keys
 * become null, true for is_published, or an empty image list.
 */
@Serializable
data class ProductApiModel(
    val id: String,
    @SerialName("updated_at")
    val updatedAt: Long,
    @SerialName("created_at")
    val createdAt: Long,
    val name: String,
    @SerialName("brand")
    val brandName: String? = null,
    @SerialName("deleted_at")
    val deletedAt: Long? = null,
    @SerialName("is_published")
    val isPublished: Boolean = true,
    val description: String,
    @SerialName("expires_at")
    val expiresAt: Long? = null,
    @SerialName("merchant_name")
    val merchantName: String,
    @SerialName("price_breakdown")
    val priceBreakdownApiModel: PriceBreakdownApiModel,
    val url: String,
    @SerialName("images")
    val images: List<ImageCatalogApiModel> = emptyList(),
    @SerialName("merchant_id")
    val merchantId: String,
    @SerialName("gender")
    val gender: String? = null,
    @SerialName("color_i18n_label")
    val color: InternationalizationApiModel? = null,
    @SerialName("age")
    val age: String? = null,
    @SerialName("material")
    val material: String? = null,
    @SerialName("normalized_category")
    val category: String? = null,
)
