/*
 * Holds an influencer profile keyed by a UUID; unlike posts, its creation and update times may be
 * null.
 */
package com.syvario.chatme.influencers.models

import com.syvario.chatme.image.model.ImageCatalog
import com.syvario.keychain.model.UUID

data class Influencer(
    val createdAt: Long?,
    val id: UUID,
    val updatedAt: Long?,
    val biography: String,
    val instagramHandler: String,
    val name: String,
    val image: ImageCatalog,
)
