/*
 * Gives callers the repository's stream of product filter updates. run never returns Left here:
 * whatever flow the repository supplies is wrapped in Right.
 */
package com.syvario.chatme.product.domain

import com.syvario.chatme.product.model.ProductFilter
import com.syvario.chatme.product.repository.ProductFilterRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.Either.Right
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SubscribeToProductFilterUpdatesInteractor @Inject constructor(
    private val filterRepository: ProductFilterRepository
) : BaseInteractor<Unit, Flow<ProductFilter>>() {

    override suspend fun run(request: Unit): Either<Failure, Flow<ProductFilter>> =
        Right(filterRepository.getProductFilterFlow())

}
