/*
 * Loads one page of products for a filter and optional search id, with paging handled by the
 * delegated incremental pagination. run wraps the repository call in execution with the request's
 * pagination params. It then may send a search analytics event, turns an empty product list into a
 * failure and maps the response to the domain model.
 */
package com.syvario.chatme.product.domain

import com.syvario.chatme.analytics.domain.AnalyticsHub
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.product.model.ProductFilter
import com.syvario.chatme.product.model.ProductListResponse
import com.syvario.chatme.product.repository.ProductRepository
import com.syvario.chatme.product.repository.RepositoryProductListResponse
import com.syvario.chatme.product.repository.toDomain
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.core.pagination.IncrementalPagination
import com.syvario.core.pagination.Pagination
import com.syvario.core.pagination.toFailureIfEmpty
import com.syvario.core.pagination.models.PaginationParams
import javax.inject.Inject

/**
 * The offset read in getProductList comes from the IncrementalPagination delegate, not from the
 * request.
 */
class GetProductListInteractor @Inject constructor(
    private val repository: ProductRepository
): BaseInteractor<GetProductListInteractor.Request, ProductListResponse>(),
   Pagination<RepositoryProductListResponse> by IncrementalPagination() {
    data class Request(
        val productFilter: ProductFilter,
        val searchId: String?,
        val paginationParams: PaginationParams = PaginationParams.default()
    )

    override suspend fun run(request: Request): Either<Failure, ProductListResponse> =
        execution(request.paginationParams) {
            getProductList(request)
        }.flatMap { response ->
            checkToSendEvent(request, response)
            // The event is sent before the empty check, so a first-page search with no products
            // still reports its search text.
            response.products.toFailureIfEmpty().map { response.toDomain() }
        }

    private fun checkToSendEvent(request: Request, productListResponse: RepositoryProductListResponse) {
        // Only the first page with non-blank search text sends the event, so loading later pages
        // of the same search does not send it again.
        if (request.shouldSendSearchTextEvent(request.paginationParams.fromStart)) {
            AnalyticsHub.sendEvent(Event.BH2Event.SearchText(productListResponse.toDomain().productSearchSessionId, request.productFilter.searchText))
        }
    }

    /**
     * The page size comes from the request, while the offset comes from the pagination delegate.
     */
    private fun getProductList(request: Request): Either<Failure, RepositoryProductListResponse> =
        repository.getProductList(
            request.productFilter,
            offset,
            request.paginationParams.pageSize,
            request.searchId
        )

    private fun Request.isSearchTextEmpty() = productFilter.searchText.isNullOrBlank()

    private fun Request.shouldSendSearchTextEvent(isFromStart: Boolean) = isFromStart && !isSearchTextEmpty()
}
