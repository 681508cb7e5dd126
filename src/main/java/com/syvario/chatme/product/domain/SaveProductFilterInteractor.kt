/*
 * Normalizes a product filter's category and then saves the filter. The category goes through
 * ensureCategoryFormat, which may look it up by its name key, and the updated copy is what gets
 * persisted.
 */
package com.syvario.chatme.product.domain

import com.syvario.chatme.product.model.Category
import com.syvario.chatme.product.model.ProductFilter
import com.syvario.chatme.product.repository.ProductFilterRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.Either.Left
import com.syvario.core.functional.Either.Right
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class SaveProductFilterInteractor @Inject constructor(
    private val repository: ProductFilterRepository,
    private val getCategoryByNameInteractor: GetCategoryByNameInteractor
) : BaseInteractor<ProductFilter, ProductFilter>(
) {
    /**
     * On success the caller gets the normalized copy, not the original request and not the
     * repository's value. A repository failure is passed through unchanged as Left.
     */
    override suspend fun run(request: ProductFilter): Either<Failure, ProductFilter> {
        val filterCategory = request.category.ensureCategoryFormat()
        val filter = request.copy(category = filterCategory)
        return when (val res = repository.saveProductFilter(filter)) {
            is Right -> Right(filter)
            is Left -> Left(res.a)
        }
    }

    // A category without id is resolved by its name key; unresolvable ones become "unknown"
    suspend fun Category.ensureCategoryFormat() = if (id.isNotBlank() || !nameKey.isNotBlank) {
        this
    } else {
        getCategoryByNameInteractor.invoke(nameKey).fold(
            { Category.unknownCategory() },
            { it }
        )
    }
}
