/*
 * Stores the current product filter in a memory source and pushes each successfully saved filter
 * into a StateFlow for observers. The flow lives in the companion object, so all instances share
 * it, and it starts at ProductFilter.defaultFilter() whatever the memory source holds.
 */
package com.syvario.chatme.product.repository

import com.syvario.chatme.product.model.ProductFilter
import com.syvario.chatme.product.repository.local.CachableProductFilter
import com.syvario.chatme.product.repository.local.ProductFilterLocalDataSource
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.Either.Right
import com.syvario.core.functional.flatMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProductFilterDataRepository(
    private val memoryClient: ProductFilterLocalDataSource<CachableProductFilter>
) : ProductFilterRepository {

    companion object {
        private val filterStateChannel = MutableStateFlow(ProductFilter.defaultFilter())
    }

    override fun getProductFilter(): Either<Failure, ProductFilter> =
        memoryClient.getProductFilter()

    /**
     * also returns the save result unchanged, and the flow updates only when that save returned a
     * Right.
     */
    override suspend fun saveProductFilter(filter: ProductFilter): Either<Failure, Unit> =
        memoryClient.saveProductFilter(filter).also {
            it.flatMap {
                filterStateChannel.value = filter
                Right(Unit)
            }
        }

    override fun getProductFilterFlow(): Flow<ProductFilter> =
        filterStateChannel.asStateFlow()
}
