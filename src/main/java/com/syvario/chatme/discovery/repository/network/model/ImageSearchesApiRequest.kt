/*
 * Serializable image search request, where pageSize is written under the key "limit" and size goes
 * through its own string serializer.
 */
package com.syvario.chatme.discovery.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageSearchesApiRequest(
    val offset: Int,
    @SerialName("limit") val pageSize: Int,
    val search: String,
    val size: ImageSearchesSizeApiModel,
)
