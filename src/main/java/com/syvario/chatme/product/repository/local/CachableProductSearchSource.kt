/*
 * Wraps a SourceLinkType as a Cachable record, stamped with its creation time in milliseconds and
 * not dirty by default.
 */
package com.syvario.chatme.product.repository.local

import com.syvario.chatme.product.model.SourceLinkType
import com.syvario.core.repository.local.Cachable

data class CachableProductSearchSource(
    val source: SourceLinkType,
    override var dirty: Boolean = false,
    override var lastUpdateTimeStamp: Long = System.currentTimeMillis()
) : Cachable
