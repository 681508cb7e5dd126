/*
 * Decodes one page of discovery topics with its paging fields.
 */
package com.syvario.chatme.discovery.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing limit key decodes as 100, but an explicit null stays null.
 */
@Serializable
data class DiscoveryTopicListApiModel(
    val limit: Int? = 100,
    val offset: Int,
    val total: Long,
    @SerialName("results")
    val topics: List<DiscoveryTopicApiModel>,
)
