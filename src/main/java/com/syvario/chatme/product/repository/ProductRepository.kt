/*
 * Declares non-suspending product queries, each returning either a Failure or the value: single
 * products, paged filtered lists, and bound lists by product image, image or influencer.
 */
package com.syvario.chatme.product.repository

import com.syvario.chatme.product.model.Product
import com.syvario.chatme.product.model.ProductBoundList
import com.syvario.chatme.product.model.ProductFilter
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface ProductRepository {

    fun getProduct(request: String, fresh: Boolean = false): Either<Failure, Product>

    /**
     * Pages by offset and pageSize; productSearchSessionId may be null here, while the returned
     * response always carries a non-null one.
     */
    fun getProductList(
        productFilter: ProductFilter,
        offset: Int,
        pageSize: Int,
        productSearchSessionId:String?
    ): Either<Failure, RepositoryProductListResponse>

    fun getProductBounds(id: String, imageIndex: Int): Either<Failure, ProductBoundList>

    fun getImageBounds(id: String): Either<Failure, ProductBoundList>

    fun getInfluencerBounds(id: String): Either<Failure, ProductBoundList>
}
