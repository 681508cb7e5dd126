/*
 * Models a search request for influencers, whose only variant searches by text with limit and
 * offset paging.
 */
package com.syvario.chatme.influencers.repository.network.model

import com.syvario.chatme.influencers.repository.network.serializer.InfluencerSearchApiRequestSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sealed class is encoded by InfluencerSearchApiRequestSerializer instead of the default
 * polymorphic serializer.
 */
@Serializable(with = InfluencerSearchApiRequestSerializer::class)
sealed class InfluencerApiRequest {
    /**
     * This variant's own generated serializer writes searchText under the key search.
     */
    @Serializable
    data class TextRequest(
        val limit: Int,
        val offset: Int,
        @SerialName("search")
        val searchText: String,
    ) : InfluencerApiRequest()
}
