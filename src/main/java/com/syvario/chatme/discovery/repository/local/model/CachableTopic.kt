/*
 * Wraps a discovery topic for local caching, stamped by default with its creation time in epoch
 * milliseconds.
 */
package com.syvario.chatme.discovery.repository.local.model

import com.syvario.chatme.discovery.model.DiscoveryTopic
import com.syvario.core.repository.local.Cachable

data class CachableTopic(
    val topic: DiscoveryTopic,
    override var dirty: Boolean = false,
    override var lastUpdateTimeStamp: Long = System.currentTimeMillis()
) : Cachable
