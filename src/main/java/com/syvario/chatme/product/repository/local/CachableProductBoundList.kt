/*
 * Wraps a ProductBoundList for caching, with a mutable dirty flag and a last-update timestamp in
 * epoch milliseconds, taken at construction unless given.
 */
package com.syvario.chatme.product.repository.local

import com.syvario.chatme.product.model.ProductBoundList
import com.syvario.core.repository.local.Cachable

data class CachableProductBoundList(
    val productBoundList: ProductBoundList,
    override var dirty: Boolean = false,
    override var lastUpdateTimeStamp: Long = System.currentTimeMillis()
) : Cachable
