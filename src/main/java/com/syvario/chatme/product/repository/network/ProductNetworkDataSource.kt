/*
 * Declares network operations for single products, product lists and bound lists, where each call
 * returns an Either holding either a Failure or its result.
 */
package com.syvario.chatme.product.repository.network

import com.syvario.chatme.product.model.Product
import com.syvario.chatme.product.model.ProductBoundList
import com.syvario.chatme.product.model.ProductFilter
import com.syvario.chatme.product.repository.RepositoryProductListResponse
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface ProductNetworkDataSource {
    /**
     * productSearchSessionId may be null; offset and pageSize select the page.
     */
    fun getProductList(productFilter: ProductFilter, offset: Int, pageSize: Int, productSearchSessionId: String?): Either<Failure, RepositoryProductListResponse>
    fun getProduct(productId: String): Either<Failure, Product>
    fun getProductListByOwner(userId: String): Either<Failure, List<Product>>
    /**
     * Unlike getProductListByOwner, this call takes no user id.
     */
    fun getMyProducts(): Either<Failure, List<Product>>
    /**
     * All three bounds calls return ProductBoundList, and only this one also takes an image index.
     */
    fun getProductBounds(id: String, productImageIndex: Int): Either<Failure, ProductBoundList>
    fun getImageBounds(id: String): Either<Failure, ProductBoundList>
    fun getInfluencerBounds(id: String): Either<Failure, ProductBoundList>
    /**
     * The success type is Unit?, so a successful result may hold null.
     */
    fun deleteProduct(productId: String): Either<Failure, Unit?>
}
