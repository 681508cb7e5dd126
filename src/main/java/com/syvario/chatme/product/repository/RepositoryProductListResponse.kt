/*
 * Holds one page of products with its offset, overall total and search session id, as a
 * PaginationResponse.
 */
package com.syvario.chatme.product.repository

import com.syvario.chatme.product.model.Product
import com.syvario.core.pagination.models.PaginationResponse

data class RepositoryProductListResponse(
    val products:List<Product>,
    override val offset: Int,
    override val total:Long,
    val productSearchSessionId:String
):PaginationResponse
