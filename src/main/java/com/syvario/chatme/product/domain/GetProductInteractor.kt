/*
 * Fetches one product by id from the repository, passing the request's fresh flag through
 * unchanged and returning the repository's Either without changing it.
 */
package com.syvario.chatme.product.domain

import com.syvario.chatme.product.model.Product
import com.syvario.chatme.product.repository.ProductRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import javax.inject.Inject

class GetProductInteractor @Inject constructor(
    private val repository: ProductRepository
): BaseInteractor<GetProductInteractor.Request, Product>() {
    /**
     * fresh defaults to false, so callers that only give an id get whatever the repository does
     * when fresh is false.
     */
    data class Request(
        val productId: String,
        val fresh: Boolean = false
    )

    override suspend fun run(request: Request): Either<Failure, Product> =
        repository.getProduct(request.productId, request.fresh)
}
