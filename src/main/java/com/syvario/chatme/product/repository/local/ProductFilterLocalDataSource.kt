/*
 * Declares a local store for a single ProductFilter with no key, where both calls report failure
 * on the Left of an Either.
 */
package com.syvario.chatme.product.repository.local

import com.syvario.chatme.product.model.ProductFilter
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.Cachable
import com.syvario.core.repository.local.LocalDatasource

interface ProductFilterLocalDataSource<T : Cachable> : LocalDatasource<T> {
    fun getProductFilter(): Either<Failure, ProductFilter>
    fun saveProductFilter(productFilter: ProductFilter): Either<Failure, Unit>
}
