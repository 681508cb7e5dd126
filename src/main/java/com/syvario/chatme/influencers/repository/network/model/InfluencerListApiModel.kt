/*
 * Holds one deserialized page of influencers with the total count and paging offset.
 */
package com.syvario.chatme.influencers.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "results" fills influencers; a missing limit becomes null.
 */
@Serializable
data class InfluencerListApiModel(
    @SerialName("results") val influencers: List<InfluencerApiModel>,
    val total: Int,
    val offset: Int,
    val limit: Int? = null
)
