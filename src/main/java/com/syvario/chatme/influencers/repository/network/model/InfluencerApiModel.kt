/*
 * Holds one influencer record decoded by kotlinx.serialization, mapping snake_case JSON keys onto
 * Kotlin properties.
 */
package com.syvario.chatme.influencers.repository.network.model

import com.syvario.chatme.image.repository.network.ImageCatalogApiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the two timestamps may be absent and default to null; every other key must be present when
 * decoding.
 */
@Serializable
data class InfluencerApiModel(
    @SerialName("created_at")
    val createdAt: Long? = null,
    val id: String,
    @SerialName("updated_at")
    val updatedAt: Long? = null,
    val biography: String,
    @SerialName("instagram_handler")
    val instagramHandler: String,
    val name: String,
    @SerialName("profile_image")
    val image: ImageCatalogApiModel,
)
