/*
 * Pairs a product search session id with its products; empty() gives an empty id and no products.
 */
package com.syvario.chatme.product.model

import com.syvario.keychain.model.UUID

data class ProductListResponse(val productSearchSessionId: UUID, val products: List<Product>) {

    companion object {
        fun empty(): ProductListResponse {
            return ProductListResponse(UUID(""), listOf())
        }
    }
}
