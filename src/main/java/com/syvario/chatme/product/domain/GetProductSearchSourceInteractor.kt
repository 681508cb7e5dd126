/*
 * Reads the product search source link type from the repository, taking no input and returning the
 * repository's result as is.
 */
package com.syvario.chatme.product.domain

import com.syvario.chatme.product.model.SourceLinkType
import com.syvario.chatme.product.repository.ProductSearchSourceRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import javax.inject.Inject

class GetProductSearchSourceInteractor @Inject constructor(
    private val repository: ProductSearchSourceRepository
) : BaseInteractor<Unit, SourceLinkType>() {
    /**
     * The return type is inferred from the repository call, which must be Either<Failure,
     * SourceLinkType> to override run.
     */
    override suspend fun run(request: Unit) = repository.getProductSearchSource()
}
