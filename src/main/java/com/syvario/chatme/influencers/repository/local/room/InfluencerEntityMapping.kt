/*
 * Maps Room rows to domain Influencer and back, wrapping or unwrapping the id as UUID.
 */
@file:JvmName("InfluencerEntityKt")

package com.syvario.chatme.influencers.repository.local.room

import com.syvario.chatme.influencers.models.Influencer
import com.syvario.keychain.model.UUID

fun InfluencerEntity.toDomain() = Influencer(
    id = UUID(id),
    name = name,
    image = image,
    biography = biography,
    instagramHandler = instagramHandler,
    createdAt = createdAt,
    updatedAt = updatedAt,
)

/**
 * Cachable fields take defaults: not dirty, stamped with the current time.
 */
fun Influencer.toDatabaseEntity() = InfluencerEntity(
    id = id.value,
    name = name,
    image = image,
    biography = biography,
    instagramHandler = instagramHandler,
    createdAt = createdAt,
    updatedAt = updatedAt,
)
