/*
 * Fetches one influencer by id by delegating directly to the repository, and returns its Either
 * result unchanged.
 */
package com.syvario.chatme.influencers.domain

import com.syvario.chatme.influencers.models.Influencer
import com.syvario.chatme.influencers.repository.InfluencersRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.model.UUID

import javax.inject.Inject

class GetInfluencerInteractor @Inject constructor(
    private val repository: InfluencersRepository
) : BaseInteractor<GetInfluencerInteractor.Request, Influencer>() {

    override suspend fun run(request: Request): Either<Failure, Influencer> {
        // Passes the UUID wrapper's value field, which is what the repository lookup takes, rather
        // than the wrapper itself.
        return repository.getInfluencer(request.id.value)
    }

    data class Request(
        val id: UUID
    )

}
