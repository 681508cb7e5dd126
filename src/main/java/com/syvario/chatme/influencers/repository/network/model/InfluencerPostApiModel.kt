/*
 * Describes an influencer post as it arrives from the network, mapping snake_case JSON keys onto
 * Kotlin properties and nesting an image catalog model for the post's image.
 */
package com.syvario.chatme.influencers.repository.network.model

import com.syvario.chatme.image.repository.network.ImageCatalogApiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so kotlinx.serialization treats every key as required and
 * decoding fails when any one is missing.
 */
@Serializable
data class InfluencerPostApiModel(
    val id: String,
    @SerialName("updated_at") val updatedAt: Long,
    @SerialName("created_at") val createdAt: Long,
    val body: String,
    @SerialName("external_id") val externalId: String,
    @SerialName("image") val image: ImageCatalogApiModel,
    @SerialName("influencer_id") val influencerId: String,
    @SerialName("published_at") val publishedAt: Long,
    val url: String
)
