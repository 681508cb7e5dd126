/*
 * Converts a repository page response to the domain ProductListResponse, wrapping the session id
 * string in UUID and dropping offset and total.
 */
@file:JvmName("RepositoryProductListResponseKt")

package com.syvario.chatme.product.repository

import com.syvario.chatme.product.model.ProductListResponse
import com.syvario.keychain.model.UUID

fun RepositoryProductListResponse.toDomain():ProductListResponse{
    return ProductListResponse(
        productSearchSessionId = UUID(productSearchSessionId),
        products = products
    )
}
