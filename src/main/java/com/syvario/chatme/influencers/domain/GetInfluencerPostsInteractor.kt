/*
 * Loads a page of influencer posts, optionally filtered by a user id, through the pagination
 * execution helper. It returns the whole response once its posts list passes toFailureIfEmpty.
 */
package com.syvario.chatme.influencers.domain

import com.syvario.chatme.influencers.models.InfluencerPostResponse
import com.syvario.chatme.influencers.repository.InfluencerPostsRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.core.pagination.IncrementalPagination
import com.syvario.core.pagination.Pagination
import com.syvario.core.pagination.toFailureIfEmpty
import com.syvario.core.pagination.models.PaginationParams

import javax.inject.Inject

class GetInfluencerPostsInteractor @Inject constructor(
    private val repository: InfluencerPostsRepository
) : BaseInteractor<GetInfluencerPostsInteractor.Request, InfluencerPostResponse>(),
    Pagination<InfluencerPostResponse> by IncrementalPagination() {

    override suspend fun run(request: Request): Either<Failure, InfluencerPostResponse> {
        return execution(request.paginationParams) {
            getInfluencerPosts(request)
        }.flatMap { postList ->
            postList.posts.toFailureIfEmpty().map { postList }
        }
    }

    private fun getInfluencerPosts(request: Request): Either<Failure, InfluencerPostResponse> {
        // Offset comes first here and page size second, the reverse of the influencer-list call.
        // offset is supplied by the class's supertypes.
        return repository.getInfluencersPosts(
            offset, request.paginationParams.pageSize, request.userId
        )
    }

    data class Request(
        val paginationParams: PaginationParams = PaginationParams.default().copy(pageSize = 15),
        val userId: String? = null
    )
}
