package com.syvario.chatme.product.domain

import com.syvario.chatme.product.model.Category
import com.syvario.chatme.product.repository.CategoryRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class GetCategoriesInteractor @Inject constructor(
    private val repository: CategoryRepository
) :
    BaseInteractor<Unit, List<Category>>() {
    /**
     * The request is Unit because there is no input; each run asks the repository's
     * getCategoryList() again.
     */
    override suspend fun run(request: Unit): Either<Failure, List<Category>> =
        repository.getCategoryList()
}
