/*
 * Fetches one category by CategoryName through CategoryRepository.getCategory and returns the
 * repository's Either unchanged. GetCategoryInteractor calls getCategory by the same name, but
 * with a String.
 */
package com.syvario.chatme.product.domain

import com.syvario.chatme.product.model.Category
import com.syvario.chatme.product.model.CategoryName
import com.syvario.chatme.product.repository.CategoryRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class GetCategoryByNameInteractor @Inject constructor(
    private val repository: CategoryRepository
) :
    BaseInteractor<CategoryName, Category>() {
    /**
     * The interactor adds no caching or mapping, so any failure comes straight from the
     * repository.
     */
    override suspend fun run(request: CategoryName): Either<Failure, Category> =
        repository.getCategory(request)
}
