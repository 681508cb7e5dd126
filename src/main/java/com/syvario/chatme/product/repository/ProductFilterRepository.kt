/*
 * Declares access to a product filter: a one-off read, a Flow of filter values, and a suspending
 * save.
 */
package com.syvario.chatme.product.repository

import com.syvario.chatme.product.model.ProductFilter
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import kotlinx.coroutines.flow.Flow

interface ProductFilterRepository {

    fun getProductFilter(): Either<Failure, ProductFilter>

    fun getProductFilterFlow(): Flow<ProductFilter>

    suspend fun saveProductFilter(filter: ProductFilter): Either<Failure, Unit>
}
