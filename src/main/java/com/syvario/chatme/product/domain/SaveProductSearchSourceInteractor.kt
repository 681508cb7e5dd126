/*
 * Saves the chosen source link type by passing it straight to the repository, and returns the
 * repository's Either, success or failure, unchanged.
 */
package com.syvario.chatme.product.domain

import com.syvario.chatme.product.model.SourceLinkType
import com.syvario.chatme.product.repository.ProductSearchSourceRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class SaveProductSearchSourceInteractor @Inject constructor(
    private val repository: ProductSearchSourceRepository
) : BaseInteractor<SourceLinkType, Unit>() {

    override suspend fun run(request: SourceLinkType): Either<Failure, Unit> {
        return repository.saveProductSearchSource(request)
    }
}
