/*
 * Describes one discovery topic: an id, created and updated timestamps, an internationalized label
 * and a search string.
 */
package com.syvario.chatme.discovery.model

import com.syvario.core.model.Internationalization
import com.syvario.keychain.model.UUID

data class DiscoveryTopic(
    val id: UUID,
    val name: String,
    val createdAt: Long,
    val updatedAt: Long,
    val label: Internationalization,
    val search: String
)
