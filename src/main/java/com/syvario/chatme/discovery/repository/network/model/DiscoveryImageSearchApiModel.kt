/*
 * Holds one decoded image search result; kotlinx.serialization reads the JSON key original_url
 * into originalUrl.
 */
package com.syvario.chatme.discovery.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscoveryImageSearchApiModel(
    val title: String,
    val url: String,
    @SerialName("original_url")
    val originalUrl: String,
)
