package com.syvario.chatme.product.repository.local

import com.syvario.chatme.product.model.ProductFilter
import com.syvario.core.repository.local.Cachable

/**
 * wrapper object for cachable product filter object.
 */
data class CachableProductFilter (
    val productFilter: ProductFilter,
    override var dirty: Boolean = false,
    override var lastUpdateTimeStamp: Long = System.currentTimeMillis()
): Cachable
