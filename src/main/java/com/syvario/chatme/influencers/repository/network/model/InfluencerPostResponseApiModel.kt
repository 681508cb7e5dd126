/*
 * Decodes one JSON page of influencer posts with its limit, offset and total, reading the posts
 * from the "results" key.
 */
package com.syvario.chatme.influencers.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InfluencerPostResponseApiModel(
    val limit: Int,
    val offset: Int,
    val total: Long,
    @SerialName("results")
    val influencerPosts: List<InfluencerPostApiModel>
)
