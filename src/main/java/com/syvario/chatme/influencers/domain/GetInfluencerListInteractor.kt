/*
 * Loads a page of influencers that match a search string. The repository call runs inside the
 * pagination execution helper. The response's influencer list is then checked through
 * toFailureIfEmpty, and on success the response is converted to domain Influencer objects.
 */
package com.syvario.chatme.influencers.domain

import com.syvario.chatme.influencers.models.Influencer
import com.syvario.chatme.influencers.repository.InfluencersRepository
import com.syvario.chatme.influencers.repository.model.RepositoryInfluencerListResponse
import com.syvario.chatme.influencers.repository.model.toDomain
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.core.pagination.IncrementalPagination
import com.syvario.core.pagination.Pagination
import com.syvario.core.pagination.toFailureIfEmpty
import com.syvario.core.pagination.models.PaginationParams

import javax.inject.Inject

class GetInfluencerListInteractor @Inject constructor(
    private val repository: InfluencersRepository
) : BaseInteractor<GetInfluencerListInteractor.Request, List<Influencer>>(),
    Pagination<RepositoryInfluencerListResponse> by IncrementalPagination() {

    override suspend fun run(request: Request): Either<Failure, List<Influencer>> {
        // offset is not declared in this class. It comes from its supertypes, such as the
        // IncrementalPagination delegate, and is read when execution invokes this lambda.
        return execution(request.paginationParams) {
            getInfluencerList(request)
        }
            .flatMap { response ->
                response.influencers
                    .toFailureIfEmpty()
                    .map {
                        val cachableInfluencerList = response
                        cachableInfluencerList.toDomain()
                    }
            }
    }

    private fun getInfluencerList(
        request: Request
    ): Either<Failure, RepositoryInfluencerListResponse> {
        // The arguments here are ordered page size, offset, search, whereas the posts repository
        // takes offset first.
        return repository.getInfluencersByName(
            request.paginationParams.pageSize,
            offset,
            request.search
        )
    }

    data class Request(
        val search: String,
        val paginationParams: PaginationParams = PaginationParams.default().copy(pageSize = 15)
    )
}
