/*
 * Implements the product search source repository by handing both the read and the save of the
 * SourceLinkType directly to a local data source typed for CachableProductSearchSource, returning
 * its Either results as they are.
 */
package com.syvario.chatme.product.repository

import com.syvario.chatme.product.model.SourceLinkType
import com.syvario.chatme.product.repository.local.CachableProductSearchSource
import com.syvario.chatme.product.repository.local.ProductSearchLocalDataSource
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

class ProductSearchSourceDataRepository(
    private val memoryClient: ProductSearchLocalDataSource<CachableProductSearchSource>,
):ProductSearchSourceRepository{

    /**
     * There is no mapping or fallback here, so any Failure comes from memoryClient.
     */
    override suspend fun getProductSearchSource(): Either<Failure, SourceLinkType> {
        return memoryClient.getProductSearchSource()
    }

    override suspend fun saveProductSearchSource(source: SourceLinkType): Either<Failure, Unit> {
        return memoryClient.saveProductSearchSource(source)
    }

}
