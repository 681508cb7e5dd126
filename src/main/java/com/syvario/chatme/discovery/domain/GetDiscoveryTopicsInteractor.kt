/*
 * Loads one page of discovery topics in the same way as the image-search interactor, but with no
 * search terms. The offset comes from the IncrementalPagination delegate and the page size from
 * the request. An empty topics list becomes a failure.
 */
package com.syvario.chatme.discovery.domain

import com.syvario.chatme.discovery.model.DiscoveryTopicsResponse
import com.syvario.chatme.discovery.repository.DiscoveryTopicsRepository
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
 * Interactor which retrieves available topics for discovery
 */
class GetDiscoveryTopicsInteractor @Inject constructor(
    private val repository: DiscoveryTopicsRepository
) : BaseInteractor<GetDiscoveryTopicsInteractor.Request, DiscoveryTopicsResponse>(), Pagination<DiscoveryTopicsResponse> by IncrementalPagination() {

    /**
     * Only pagination is configurable; Request() with no arguments uses the default params.
     */
    data class Request(val paginationParams: PaginationParams = PaginationParams.default())

    /**
     * A repository failure passes flatMap untouched; only a successful response is checked for an
     * empty topics list, and the response itself is returned unchanged.
     */
    override suspend fun run(
        request: Request
    ): Either<Failure, DiscoveryTopicsResponse> = execution(request.paginationParams) {
        getTopics(request)
    }.flatMap { response ->
        // An empty page is reported as a failure
        response.topics.toFailureIfEmpty().map { response }
    }

    /**
     * offset comes from the delegated pagination, not from paginationParams, which contributes
     * only pageSize.
     */
    private fun getTopics(request: Request): Either<Failure, DiscoveryTopicsResponse> =
        repository.getTopics(offset, request.paginationParams.pageSize)
}
