/*
 * Fetches a single category by a String key through CategoryRepository.getCategory and returns its
 * Either unchanged. It adds no validation, so an empty or unknown key is left for the repository
 * to handle.
 */
package com.syvario.chatme.product.domain

import com.syvario.chatme.product.model.Category
import com.syvario.chatme.product.repository.CategoryRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class GetCategoryInteractor @Inject constructor(
    private val repository: CategoryRepository
) :
    BaseInteractor<String, Category>() {
    override suspend fun run(request: String): Either<Failure, Category> =
        repository.getCategory(request)
}
