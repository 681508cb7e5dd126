/*
 * Decodes a paged image search response: the JSON results array becomes imageSearches, and limit,
 * offset and total are kept as sent.
 */
package com.syvario.chatme.discovery.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscoveryImageSearchListApiModel(
    val limit: Int,
    val offset: Int,
    val total: Int,
    @SerialName("results")
    val imageSearches: List<DiscoveryImageSearchApiModel>,
)
