/*
 * Contract for looking up one influencer by id and searching influencers by name with limit and
 * offset paging, with failures returned as Left.
 */
package com.syvario.chatme.influencers.repository

import com.syvario.chatme.influencers.models.Influencer
import com.syvario.chatme.influencers.repository.model.RepositoryInfluencerListResponse
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface InfluencersRepository {

    fun getInfluencer(id: String): Either<Failure, Influencer>

    fun getInfluencersByName(
        limit: Int,
        offset: Int,
        name: String
    ): Either<Failure, RepositoryInfluencerListResponse>
}
