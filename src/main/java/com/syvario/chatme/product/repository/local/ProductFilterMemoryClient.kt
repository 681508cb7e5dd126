/*
 * Keeps at most one ProductFilter in memory, wrapped in a CachableProductFilter so the inherited
 * isValid check can judge it. Saving replaces the held value, and reading returns it.
 */
package com.syvario.chatme.product.repository.local

import com.syvario.chatme.product.model.ProductFilter
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.InvalidationPolicy

class ProductFilterMemoryClient(
    override val policies: Set<InvalidationPolicy>
) : ProductFilterLocalDataSource<CachableProductFilter> {

    /**
     * This is null until the first save.
     */
    private var productFilter: CachableProductFilter? = null

    /**
     * Before any save the result is "filter not found". A held filter that fails isValid gives
     * "invalidated" and is still held.
     */
    override fun getProductFilter(): Either<Failure, ProductFilter> = productFilter?.let {
        if (isValid(it)) Either.Right(it.productFilter)
        else Either.Left(Failure.ElementNotFound("invalidated"))
    } ?: Either.Left(Failure.ElementNotFound("filter not found"))

    override fun saveProductFilter(productFilter: ProductFilter): Either<Failure, Unit> {
        this.productFilter = CachableProductFilter(productFilter)
        return Either.Right(Unit)
    }
}
