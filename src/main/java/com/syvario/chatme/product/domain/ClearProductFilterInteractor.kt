/*
 * Resets the product filter by saving ProductFilter.defaultFilter() through
 * SaveProductFilterInteractor and returning that interactor's Either unchanged, so clearing and
 * saving take one path.
 */
package com.syvario.chatme.product.domain

import com.syvario.chatme.product.model.ProductFilter
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class ClearProductFilterInteractor @Inject constructor(
    private val saveProductFilter: SaveProductFilterInteractor
) :
    BaseInteractor<Unit, ProductFilter>() {
    override suspend fun run(request: Unit): Either<Failure, ProductFilter> =
        saveProductFilter(ProductFilter.defaultFilter())
}
