/*
 * Caches products in an in-memory map keyed by product id, each wrapped as a CachableProduct so
 * that the inherited isValid check judges it on every read. The extension functions at the end
 * convert between the two types on the save and read paths.
 */
package com.syvario.chatme.product.repository.local

import com.syvario.chatme.product.model.Product
import com.syvario.chatme.product.model.ProductFilter
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.InvalidationPolicy

class ProductMemoryClient(
    override val policies: Set<InvalidationPolicy>
) : ProductLocalDataSource<CachableProduct> {

    /**
     * mutableMapOf keeps insertion order, so pages follow the order of first save. Saving an id
     * again replaces its value but keeps its place.
     */
    private var products: MutableMap<String, CachableProduct> = mutableMapOf()

    /**
     * A missing id and an invalid entry give different messages. The invalid entry is not removed.
     */
    override fun getProduct(productId: String): Either<Failure, Product> = products[productId]
        ?.let { data ->
            if (isValid(data)) Either.Right(data.toProduct())
            else Either.Left(Failure.ElementNotFound("invalidated"))
        }
        ?: Either.Left(Failure.ElementNotFound("Product not found on Memory datasource"))

    override fun saveProduct(product: Product): Either<Failure, Unit> {
        products[product.id] = product.toCachableProduct()
        return Either.Right(Unit)
    }

    /**
     * For example, with A, B and C saved and B invalid, offset 1 and pageSize 5 give only C.
     */
    override fun getProductList(productFilter: ProductFilter, offset: Int, pageSize: Int): Either<Failure, List<Product>> {
        // Only the page asked for; the filter's matching is the backend's, so it is not applied
        // here.
        val validProducts = products.values.filter { isValid(it) }.drop(offset).take(pageSize)
        return if (validProducts.isEmpty())
            /**
             * An empty cache or a page past its end gives Left, never an empty Right list.
             */
            Either.Left(Failure.ElementNotFound("Products not found on Memory datasource"))
        else Either.Right(validProducts.map { it.toProduct() })
    }

    /**
     * When products in the list share an id, toMap keeps the later one.
     */
    override fun saveProductList(productList: List<Product>): Either<Failure, Unit> {
        products.putAll(productList.map { it.id to it.toCachableProduct() }.toMap())
        return Either.Right(Unit)
    }

    /**
     * Right is returned even when the id was not cached.
     */
    override fun deleteProduct(productId: String): Either<Failure, Unit> {
        products.remove(productId)
        return Either.Right(Unit)
    }

}

fun CachableProduct.toProduct() = product
fun Product.toCachableProduct() = CachableProduct(this)
