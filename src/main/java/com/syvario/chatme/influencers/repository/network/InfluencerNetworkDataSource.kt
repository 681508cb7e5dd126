/*
 * Defines how influencers are fetched over the network; each method returns an Either whose left
 * side carries a Failure.
 */
package com.syvario.chatme.influencers.repository.network

import com.syvario.chatme.influencers.models.Influencer
import com.syvario.chatme.influencers.repository.model.RepositoryInfluencerListResponse
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface InfluencerNetworkDataSource {
    fun getInfluencer(id: String) :Either<Failure, Influencer>
    /**
     * Pages through search results by limit and offset while filtering on the search text.
     */
    fun getInfluencerByName(
        limit: Int,
        offset: Int,
        search: String,
    ) :Either<Failure, RepositoryInfluencerListResponse>
}
