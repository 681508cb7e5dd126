/*
 * Carries the product to open and, optionally, the search it came from.
 */
package com.syvario.chatme.productui.navigation

import com.syvario.keychain.model.UUID

data class ProductDetailNavigationData(
    val productId: String,
    val searchId: UUID?,
)
