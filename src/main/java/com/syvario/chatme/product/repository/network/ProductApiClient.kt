/*
 * Fetches products and visual-search bounds from a remote product API and turns each response into
 * domain models wrapped in Either. Each public method passes the current network availability to
 * safeApiCall, runs its Retrofit call synchronously with execute(), and maps the response body to
 * domain types. Product list requests are built from a filter as either a text or a reference
 * request, and the three bounds lookups share one response mapper.
 */
package com.syvario.chatme.product.repository.network

import com.syvario.chatme.image.repository.network.toDomain as toImageDomain
import com.syvario.chatme.product.model.Product
import com.syvario.chatme.product.model.ProductBoundList
import com.syvario.chatme.product.model.ProductFilter
import com.syvario.chatme.product.repository.RepositoryProductListResponse
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.utils.NetworkManager
import com.syvario.core.utils.isNetworkAvailable
import com.syvario.network.ApiClient
import com.syvario.network.client.map
import retrofit2.Response

class ProductApiClient(private val productApi: ProductApi, private val networkManager: NetworkManager) : ProductNetworkDataSource,
    ApiClient {
    override fun getProductList(
        productFilter: ProductFilter,
        offset: Int,
        pageSize: Int,
        productSearchSessionId: String?
    ): Either<Failure, RepositoryProductListResponse> {
        // execute() blocks the calling thread until the response arrives.
        return safeApiCall(networkManager.isNetworkAvailable()) {
            productApi.getProductList(buildProductApiRequest(productFilter, offset, pageSize, productSearchSessionId))
                .execute().map {
                    // The API total is widened to Long. Offset and productSearchSessionId are
                    // passed through unchanged, and the non-null assertion throws if the mapped
                    // body is null.
                    RepositoryProductListResponse(
                        it!!.products.map { p -> p.toDomainModel() },
                        it.offset, it.total.toLong(), it.productSearchSessionId
                    )
                }
        }
    }

    // Without a reference the filter is searched as text, otherwise by its reference.
    private fun buildProductApiRequest(
        productFilter: ProductFilter,
        offset: Int,
        pageSize: Int,
        productSearchSessionId: String?
    ): ProductApiRequest {
        // A null, empty or whitespace-only reference counts as missing. Only the text request
        // receives pageSize, offset and the session id; the reference request is built from the
        // filter alone.
        return if (productFilter.reference.isNullOrBlank()) {
            productFilter.toTextRequest(pageSize, offset, productSearchSessionId)
        } else
            productFilter.toReferenceRequest()
    }

    /**
     * The three bounds methods differ only in which request builder they call, and all share
     * mapVisualSearch for the result.
     */
    override fun getProductBounds(id: String, productImageIndex: Int): Either<Failure, ProductBoundList> {
        return safeApiCall(networkManager.isNetworkAvailable()) {
            productApi
                .createVisualSearch(buildVisualProductSearchRequest(id, productImageIndex))
                .execute()
                .mapVisualSearch()
        }
    }

    override fun getImageBounds(id: String): Either<Failure, ProductBoundList> {
        return safeApiCall(networkManager.isNetworkAvailable()) {
            productApi
                .createVisualSearch(buildVisualImageSearchRequest(id))
                .execute()
                .mapVisualSearch()
        }
    }

    override fun getInfluencerBounds(id: String): Either<Failure, ProductBoundList> {
        return safeApiCall(networkManager.isNetworkAvailable()) {
            productApi
                .createVisualSearch(buildVisualInfluencerSearchRequest(id))
                .execute()
                .mapVisualSearch()
        }
    }

    private fun Response<ProductBoundListApiModel>.mapVisualSearch(): Either<Failure, ProductBoundList> {
        return this.map {
            ProductBoundList(
                it!!.productsBounds.map { boundApi -> boundApi.toDomain() },
                it.image.toImageDomain(),
                it.originalUrl
            )
        }
    }

    override fun getProduct(productId: String): Either<Failure, Product> {
        return safeApiCall(networkManager.isNetworkAvailable()) {
            productApi.getProduct(productId).execute().map { it!!.toDomainModel() }
        }
    }

    /**
     * This method and getMyProducts both turn the response's products list into domain Products
     * one by one.
     */
    override fun getProductListByOwner(userId: String): Either<Failure, List<Product>> {
        return safeApiCall(networkManager.isNetworkAvailable()) {
            productApi.getProductsByOwner(userId).execute().map { it!!.products.map { p -> p.toDomainModel() } }
        }
    }

    override fun getMyProducts(): Either<Failure, List<Product>> {
        return safeApiCall(networkManager.isNetworkAvailable()) {
            productApi.getMyProducts().execute().map { it!!.products.map { p -> p.toDomainModel() } }
        }
    }

    override fun deleteProduct(productId: String): Either<Failure, Unit> {
        return safeApiCall(networkManager.isNetworkAvailable()) {
            // The empty lambda discards the body, so the success value is Unit.
            productApi.deleteProduct(productId).execute().map { }
        }
    }
}
