/*
 * Pairs a discovery image search with cache bookkeeping; as a data class, its equality also
 * compares the dirty flag and the timestamp.
 */
package com.syvario.chatme.discovery.repository.local.model

import com.syvario.chatme.discovery.model.DiscoveryImageSearch
import com.syvario.core.repository.local.Cachable

data class CachableImageSearch(
    val imageSearch: DiscoveryImageSearch,
    override var dirty: Boolean = false,
    override var lastUpdateTimeStamp: Long = System.currentTimeMillis()
) : Cachable
