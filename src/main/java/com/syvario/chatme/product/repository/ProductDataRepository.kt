/*
 * Loads products, product lists and bound lists, caching some results. A single product comes from
 * memory, then the database, then the network, unless fresh skips the caches. Product lists and
 * product or image bounds always come from the network, and influencer bounds check memory before
 * the network. Network results are returned as received, and successful ones are saved to the
 * caches as a side effect.
 */
package com.syvario.chatme.product.repository

import com.syvario.chatme.product.model.Product
import com.syvario.chatme.product.model.ProductBoundList
import com.syvario.chatme.product.model.ProductFilter
import com.syvario.chatme.product.repository.local.CachableProduct
import com.syvario.chatme.product.repository.local.CachableProductBoundList
import com.syvario.chatme.product.repository.local.ProductBoundLocalDataSource
import com.syvario.chatme.product.repository.local.ProductLocalDataSource
import com.syvario.chatme.product.repository.local.room.ProductEntity
import com.syvario.chatme.product.repository.network.ProductNetworkDataSource
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.Either.Left
import com.syvario.core.functional.Either.Right
import com.syvario.core.functional.flatMap

class ProductDataRepository(
    private val network: ProductNetworkDataSource,
    private val databaseProduct: ProductLocalDataSource<ProductEntity>,
    private val memoryProduct: ProductLocalDataSource<CachableProduct>,
    private val memoryProductBoundList: ProductBoundLocalDataSource<CachableProductBoundList>,
) : ProductRepository {

    override fun getProduct(request: String, fresh: Boolean): Either<Failure, Product> {

        var response: Either<Failure, Product>
        // fresh bypasses both caches on read, yet getProductFromNetwork still writes the result
        // back to memory and the database.
        if (fresh) {
            response = getProductFromNetwork(request)
        } else {
            // memory
            response = memoryProduct.getProduct(request)
            // Only a Right ends the cascade; any Left from memory moves on to the database.
            if (response !is Either.Right<Product>) {
                // database
                response = databaseProduct.getProduct(request)
            }
            if (response !is Either.Right<Product>) {
                response = getProductFromNetwork(request)
            }
        }
        return response
    }

    /**
     * apply hands back the network Either untouched; flatMap saves only on a Right and the save
     * outcome is discarded, so a failed cache write never turns a fetched product into a Left.
     */
    private fun getProductFromNetwork(productId: String): Either<Failure, Product> =
        network.getProduct(productId).apply {
            flatMap {
                Right(persistProduct(it))
            }
        }
    private fun persistProduct(product: Product): Either<Failure, Unit> {
        // memory
        memoryProduct.saveProduct(product)
        // database
        return databaseProduct.saveProduct(product)
    }

    /**
     * Each call queries the network for the page set by offset and pageSize, and the returned
     * products are saved to the product caches.
     */
    override fun getProductList(
        productFilter: ProductFilter,
        offset: Int,
        pageSize: Int,
        productSearchSessionId: String?
    ): Either<Failure, RepositoryProductListResponse> {

        return getProductsFromNetwork(productFilter, offset, pageSize, productSearchSessionId)
    }

    /**
     * Product and image bounds are not cached and go to the network on every call.
     */
    override fun getProductBounds(id: String, imageIndex: Int): Either<Failure, ProductBoundList> {
        return network.getProductBounds(id, imageIndex)
    }

    override fun getImageBounds(id: String): Either<Failure, ProductBoundList> {
        return network.getImageBounds(id)
    }

    /**
     * Influencer bounds are cached in memory only, keyed by id, with no database tier, so a memory
     * miss goes straight to the network.
     */
    override fun getInfluencerBounds(id: String): Either<Failure, ProductBoundList> {
        // memory
        var bounds = memoryProductBoundList.getProductBoundsList(id)

        if (bounds !is Either.Right<ProductBoundList>) {
            bounds = getInfluencerBoundsFromNetwork(id)
        }
        return bounds
    }

    /**
     * The response reaches the caller unchanged; only it.products is persisted, and persistence
     * failures do not reach the caller.
     */
    private fun getProductsFromNetwork(
        productFilter: ProductFilter,
        offset: Int,
        pageSize: Int,
        productSearchSessionId: String?
    ): Either<Failure, RepositoryProductListResponse> =
        network.getProductList(productFilter, offset, pageSize, productSearchSessionId).apply {
            flatMap {
                Right(persistProductList(it.products))
            }
        }

    private fun getProductsFromLocal(
        productFilter: ProductFilter,
        offset: Int,
        pageSize: Int,
        productSearchSessionId: String?
    ): Either<Failure, RepositoryProductListResponse> =
        databaseProduct.getProductList(productFilter, offset, pageSize).let { result ->
            when (result) {
                is Either.Right -> {
                    val suggestions = result.b
                    Right(
                        RepositoryProductListResponse(
                            products = suggestions,
                            total = suggestions.size.toLong(),
                            productSearchSessionId = productSearchSessionId ?: "",
                            offset = offset
                        )
                    )
                }
                is Either.Left -> {
                    Left(result.a)
                }
            }
        }

    /**
     * Saves the fetched list under the id it was requested with, so the next
     * getInfluencerBounds(id) can be served from memory.
     */
    private fun getInfluencerBoundsFromNetwork(id: String): Either<Failure, ProductBoundList> =
        network.getInfluencerBounds(id).apply {
            flatMap {
                Right(persistProductBoundList(id, it))
            }
        }

    private fun persistProductBoundList(id: String, productBoundList: ProductBoundList): Either<Failure, Unit> {
        // memory
        return memoryProductBoundList.saveProductBoundsList(id, productBoundList)
    }

    /**
     * The memory save result is ignored and the database result is returned.
     */
    private fun persistProductList(productList: List<Product>): Either<Failure, Unit> {
        // memory
        memoryProduct.saveProductList(productList)
        // database
        return databaseProduct.saveProductList(productList)
    }

}
