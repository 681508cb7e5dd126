/*
 * Runs a visual product search in two steps. It first fetches the product bounds found in an
 * image, then picks one bound by productIndex and asks for products related to that bound's search
 * reference. If fetching the bounds fails, that failure is returned at once. If the product list
 * lookup fails with ElementNotFound("Empty list"), the bounds are still returned with an empty
 * related list; any other failure is passed on.
 */
package com.syvario.chatme.product.domain

import com.syvario.chatme.product.model.ProductBoundList
import com.syvario.chatme.product.model.ProductFilter
import com.syvario.chatme.product.model.ProductListResponse
import com.syvario.chatme.product.model.VisualProductType
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toLeft
import com.syvario.core.functional.toRight
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class VisualSearchInteractor @Inject constructor(
    private val getProductBoundsInteractor: GetBoundsInteractor,
    private val getProductListInteractor: GetProductListInteractor
) : BaseInteractor<VisualSearchInteractor.Request, VisualSearchInteractor.Response>() {

    override suspend fun run(request: Request): Either<Failure, Response> {
        val bounds = when (val boundsResult = getProductBoundsInteractor
            .invoke(GetBoundsInteractor.Request(request.id, request.type, request.imageIndex))) {
            is Either.Right -> boundsResult.b
            is Either.Left -> return boundsResult
        }
        val response: Either<Failure, Response> =
            when (val related = getRelatedProducts(bounds, productIndex = request.productIndex, searchId = request.searchId)) {
                is Either.Right -> Either.Right(Response(request.id, bounds, related.b, productIndex = request.productIndex))
                is Either.Left -> Either.Left(related.a)
            }
        return when (response) {
            is Either.Right -> response
            // An empty related list still yields the found bounds
            is Either.Left -> when (val failure = response.a) {
                // The match compares against a new ElementNotFound("Empty list") with equals. Any
                // other message, such as "Element index not found" from getRelatedProducts, goes
                // to the else branch and fails the whole search.
                Failure.ElementNotFound("Empty list") ->
                    Response(request.id, bounds, ProductListResponse.empty(), request.productIndex)
                        .toRight()
                else -> failure.toLeft()
            }
        }
    }

    /**
     * Only reference is overridden; every other field keeps the receiver's value.
     */
    private fun ProductFilter.toVisualSearchRequest(referenceId: String, searchId: String?) =
        GetProductListInteractor.Request(copy(reference = referenceId), searchId)

    suspend fun getRelatedProducts(
        product: ProductBoundList,
        productIndex: Int,
        searchId: String?
    ): Either<Failure, ProductListResponse> {

        val referenceId = product.productBounds.let {
            // Example: with three bounds and productIndex 3, getOrNull yields null, and the call
            // returns Left without querying the product list. A negative index is handled the same
            // way.
            if (it.isEmpty() || it.getOrNull(productIndex) == null)
                return Failure.ElementNotFound("Element index not found").toLeft()
            else
                return@let it[productIndex].productSearchReference
        }
        val request = ProductFilter.emptyFilter().toVisualSearchRequest(referenceId, searchId)
        return getProductListInteractor.invoke(request)
    }

    /**
     * imageIndex and productIndex default to 0, which selects the first image and the first
     * detected product.
     */
    data class Request(
        val id: String,
        val type: VisualProductType,
        val imageIndex: Int = 0,
        val productIndex: Int = 0,
        val searchId: String?
    )

    data class Response(
        val id: String,
        val productBounds: ProductBoundList,
        val relatedProducts: ProductListResponse,
        val productIndex: Int
    )
}
