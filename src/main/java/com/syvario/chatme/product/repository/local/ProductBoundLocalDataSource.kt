/*
 * Declares a local store of ProductBoundList values keyed by a string id, where reads and writes
 * return an Either whose Left holds a Failure.
 */
package com.syvario.chatme.product.repository.local

import com.syvario.chatme.product.model.ProductBoundList
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.Cachable
import com.syvario.core.repository.local.LocalDatasource

interface ProductBoundLocalDataSource<T : Cachable> : LocalDatasource<T> {
    fun getProductBoundsList(id: String): Either<Failure, ProductBoundList>
    fun saveProductBoundsList(id: String, list: ProductBoundList): Either<Failure, Unit>
}
