/*
 * Holds one influencer post for display, tied to its author by influencerId.
 */
package com.syvario.chatme.influencersui.model

import com.syvario.chatme.image.model.Dimensions
import com.syvario.keychain.model.UUID

/**
 * Only dimensions is nullable, and publishedAt is the one date not held as a Long.
 */
data class PostUiModel(

    val id: UUID,

    val updatedAt: Long,

    val createdAt: Long,

    val body: String,

    val externalId: String,

    val image: String,

    val sourceImageUrl: String,

    val influencerId: UUID,

    val publishedAt: PublicationDate,

    val url: String,

    val dimensions: Dimensions?,
)
