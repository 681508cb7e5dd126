/*
 * Wraps a Category for caching, with a mutable dirty flag and a last-update time in milliseconds
 * that defaults to construction time.
 */
package com.syvario.chatme.product.repository.local

import com.syvario.chatme.product.model.Category
import com.syvario.core.repository.local.Cachable

data class CachableCategory(
    val category: Category,
    override var dirty: Boolean = false,
    override var lastUpdateTimeStamp: Long = System.currentTimeMillis()
) : Cachable
