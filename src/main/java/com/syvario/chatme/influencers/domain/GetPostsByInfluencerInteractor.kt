/*
 * Loads one page of posts for an optional influencer handle from the repository, with paging state
 * supplied by the delegated `IncrementalPagination`. `run` wraps the repository call in the
 * delegate's `execution`, using the request's pagination params. Inside that call,
 * `getPostsByInfluencer` reads the delegate's `offset`. A response whose `posts` list is empty
 * goes through `toFailureIfEmpty`; otherwise the whole response is returned.
 */
package com.syvario.chatme.influencers.domain

import com.syvario.chatme.influencers.models.InfluencerPostResponse
import com.syvario.chatme.influencers.repository.InfluencerPostsRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.core.pagination.IncrementalPagination
import com.syvario.core.pagination.Pagination
import com.syvario.core.pagination.models.PaginationParams
import com.syvario.core.pagination.toFailureIfEmpty

import javax.inject.Inject

/**
 * Used only when a `Request` is built without its own pagination params.
 */
private const val DEFAULT_PAGE_SIZE = 15

class GetPostsByInfluencerInteractor @Inject constructor(
    private val repository: InfluencerPostsRepository
) :
    BaseInteractor<GetPostsByInfluencerInteractor.Request,
            InfluencerPostResponse>(),
    Pagination<InfluencerPostResponse> by IncrementalPagination() {

    data class Request(
        val paginationParams: PaginationParams = PaginationParams.default().copy(pageSize = DEFAULT_PAGE_SIZE),
        val instagramHandler: String? = null,
    )

    override suspend fun run(
        request: Request
    ): Either<Failure, InfluencerPostResponse> {
        /**
         * The `offset` read inside this block comes from the same pagination delegate that
         * `execution` belongs to.
         */
        return execution(request.paginationParams) {
            getPostsByInfluencer(request)
        }.flatMap { response ->
            response.posts.toFailureIfEmpty().map { response }
        }
    }

    private fun getPostsByInfluencer(
        params: Request
    ): Either<Failure, InfluencerPostResponse> {
        // The offset comes from the delegate and the page size from the request; a null handle is
        // passed through as is.
        return repository.getPostsByInfluencer(
            offset,
            params.paginationParams.pageSize,
            params.instagramHandler
        )
    }
}
