/*
 * Holds one post with its body, image, link and timestamps, and links it to an Influencer through
 * influencerId.
 */
package com.syvario.chatme.influencers.models

import com.syvario.chatme.image.model.Dimensions
import com.syvario.chatme.image.model.ImageCatalog
import com.syvario.keychain.model.UUID

data class InfluencerPost(
    val id: UUID,
    val updatedAt: Long,
    val createdAt: Long,
    val body: String,
    val externalId: String,
    val image: ImageCatalog,
    val influencerId: UUID,
    val publishedAt: Long,
    val url: String,
    var dimensions: Dimensions? = null
)
