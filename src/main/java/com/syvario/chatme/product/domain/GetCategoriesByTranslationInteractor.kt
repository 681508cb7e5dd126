/*
 * Loads every category through GetCategoriesInteractor and narrows the list with filterBy from the
 * injected CategoryFilter, using the request string. A Left from the load is rewrapped with the
 * same failure, and the list is never filtered.
 */
package com.syvario.chatme.product.domain

import com.syvario.chatme.product.model.Category
import com.syvario.chatme.product.repository.CategoryFilter
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

/**
 * Delegating CategoryFilter to the injected instance makes filterBy callable directly on the
 * loaded list inside run.
 */
class GetCategoriesByTranslationInteractor @Inject constructor(
    private val getCategories: GetCategoriesInteractor,
    categoryFilter: CategoryFilter
) : BaseInteractor<String, List<Category>>(),
    CategoryFilter by categoryFilter {
    override suspend fun run(request: String): Either<Failure, List<Category>> =
        when (val categoryList = getCategories(Unit)) {
            is Either.Right -> Either.Right(
                categoryList.b.filterBy(
                    request
                )
            )
            is Either.Left -> Either.Left(categoryList.a)
        }
}
