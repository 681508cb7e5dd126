package com.syvario.chatme.influencers.repository.network

import com.syvario.chatme.image.repository.network.toDomain
import com.syvario.chatme.influencers.models.Influencer
import com.syvario.chatme.influencers.models.InfluencerPost
import com.syvario.chatme.influencers.repository.model.RepositoryInfluencerListResponse
import com.syvario.chatme.influencers.repository.network.model.InfluencerApiModel
import com.syvario.chatme.influencers.repository.network.model.InfluencerListApiModel
import com.syvario.chatme.influencers.repository.network.model.InfluencerPostApiModel
import com.syvario.keychain.model.UUID

/**
 * Both the post id and influencerId are wrapped in UUID, so a post's influencerId can be matched
 * against Influencer.id.
 */
fun InfluencerPostApiModel.toDomain() =
    InfluencerPost(
        id = UUID(id),
        updatedAt = updatedAt,
        createdAt = createdAt,
        body = body,
        externalId = externalId,
        image = image.toDomain(),
        influencerId = UUID(influencerId),
        publishedAt = publishedAt,
        url = url
    )

fun InfluencerApiModel.toDomain() = Influencer(
    id = UUID(id),
    createdAt = createdAt,
    updatedAt = updatedAt,
    biography = biography,
    name = name,
    image = image.toDomain(),
    instagramHandler = instagramHandler,
)

fun InfluencerListApiModel.toRepository() = RepositoryInfluencerListResponse(
    influencers = influencers.map { it.toDomain() },
    limit = limit,
    offset = offset,
    total = total.toLong()
)
