/*
 * Fetches one page of image-search results for a query and size, and fails when the page is empty.
 * The offset comes from the delegated IncrementalPagination, and the page size comes from the
 * request. The repository call runs inside execution, which is given the request's pagination
 * params. The class is unscoped, so each injection site gets its own pagination delegate.
 */
package com.syvario.chatme.discovery.domain

import com.syvario.chatme.discovery.model.DiscoveryImageSearchResponse
import com.syvario.chatme.discovery.model.DiscoveryImageSearchSize
import com.syvario.chatme.discovery.repository.DiscoveryImageSearchesRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.flatMap
import com.syvario.core.functional.map
import com.syvario.core.interactor.BaseInteractor
import com.syvario.core.pagination.IncrementalPagination
import com.syvario.core.pagination.Pagination
import com.syvario.core.pagination.models.PaginationParams
import com.syvario.core.pagination.toFailureIfEmpty

import javax.inject.Inject

/*
 * Interactor which retrieves image searches
 */
class GetDiscoveryImageSearchesInteractor @Inject constructor(
    private val repository: DiscoveryImageSearchesRepository
) : BaseInteractor<GetDiscoveryImageSearchesInteractor.Request, DiscoveryImageSearchResponse>(), Pagination<DiscoveryImageSearchResponse> by IncrementalPagination() {

    /**
     * paginationParams defaults to PaginationParams.default(), so callers can pass only search and
     * size; its pageSize is forwarded unchanged to the repository.
     */
    data class Request(
        val paginationParams: PaginationParams = PaginationParams.default(),
        val search: String,
        val size: DiscoveryImageSearchSize
    )

    /**
     * The result of execution goes through flatMap, so a repository failure skips the emptiness
     * check and is returned as is; a successful response is returned unchanged when its list is
     * non-empty.
     */
    override suspend fun run(
        request: Request
    ): Either<Failure, DiscoveryImageSearchResponse> = execution(request.paginationParams) {
        getImageSearches(request)
    }.flatMap { response ->
        // An empty page is reported as a failure
        response.imageSearches.toFailureIfEmpty().map { response }
    }

    /**
     * offset is read from the Pagination delegate at call time, not from the request, so the
     * request's params supply only the page size.
     */
    private fun getImageSearches(request: Request): Either<Failure, DiscoveryImageSearchResponse> =
        repository
            .getImageSearches(
                offset,
                request.paginationParams.pageSize,
                request.search,
                request.size
            )
}
