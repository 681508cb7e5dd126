/*
 * Loads the saved product filter and, when its category name is unknown, looks the category up by
 * id so callers get a filter with a usable category name. The repository result passes through the
 * empty-filter fallback first, and then the category fill-in runs on whichever filter came out.
 */
package com.syvario.chatme.product.domain

import com.syvario.chatme.product.model.ProductFilter
import com.syvario.chatme.product.model.unknownCategoryName
import com.syvario.chatme.product.repository.ProductFilterRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toRight
import com.syvario.core.interactor.BaseInteractor
import javax.inject.Inject

class GetProductFilterInteractor @Inject constructor(
    private val filterRepository: ProductFilterRepository,
    private val getCategoryById: GetCategoryInteractor
) : BaseInteractor<Unit, ProductFilter>() {

    override suspend fun run(request: Unit): Either<Failure, ProductFilter> {
        // A missing stored filter falls back to an empty one
        return filterRepository.getProductFilter()
            .runIfIsLeft { ProductFilter.emptyFilter().toRight() }
            .map { filter -> fillCategoryName(filter) }
    }

    /**
     * A filter whose category name is already known is returned unchanged, with no lookup call.
     */
    private suspend fun fillCategoryName(filter: ProductFilter): ProductFilter {
        return when {
            !filter.category.unknownCategoryName() -> filter
            else -> {
                // If the lookup by id fails, the filter keeps its original category, so a failed
                // lookup never turns the whole result into a failure.
                val category = getCategoryById(filter.category.id).getOrNull() ?: filter.category
                filter.copy(category = category)
            }
        }
    }
}
