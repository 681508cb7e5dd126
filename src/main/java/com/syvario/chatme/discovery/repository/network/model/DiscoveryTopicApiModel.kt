/*
 * Holds one discovery topic decoded from JSON, and appears as each entry in the list model's
 * results array.
 */
package com.syvario.chatme.discovery.repository.network.model

import com.syvario.core.model.InternationalizationApiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys without SerialName match property names, and no field has a default, so every key must be
 * present.
 */
@Serializable
data class DiscoveryTopicApiModel(
    @SerialName("created_at")
    val createdAt: Long,
    val id: String,
    @SerialName("updated_at")
    val updatedAt: Long,
    @SerialName("discovery_image_search_search")
    val search: String,
    @SerialName("i18n_label")
    val label: InternationalizationApiModel,
    val name: String,
)
