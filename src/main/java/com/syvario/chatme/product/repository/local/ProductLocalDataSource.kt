/*
 * Declares the product cache contract that ProductMemoryClient and ProductDataBaseClient
 * implement. It covers single products keyed by id, bulk saves, paged list reads and deletes, each
 * returning an Either with a Failure on the Left.
 */
package com.syvario.chatme.product.repository.local

import com.syvario.chatme.product.model.Product
import com.syvario.chatme.product.model.ProductFilter
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.Cachable
import com.syvario.core.repository.local.LocalDatasource

interface ProductLocalDataSource<T : Cachable> : LocalDatasource<T> {
    fun saveProduct(product: Product): Either<Failure, Unit>
    fun getProduct(productId: String): Either<Failure, Product>
    fun saveProductList(productList: List<Product>): Either<Failure, Unit>
    /**
     * offset and pageSize count items, not pages.
     */
    fun getProductList(productFilter: ProductFilter, offset: Int, pageSize: Int): Either<Failure, List<Product>>
    fun deleteProduct(productId: String): Either<Failure, Unit>
}
