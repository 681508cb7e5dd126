/*
 * Converts network models into domain models, and a domain size into its request form; the API
 * clients use these to build requests and to map responses.
 */
package com.syvario.chatme.discovery.repository.network

import com.syvario.chatme.discovery.model.DiscoveryImageSearch
import com.syvario.chatme.discovery.model.DiscoveryImageSearchSize
import com.syvario.chatme.discovery.model.DiscoveryTopic
import com.syvario.chatme.discovery.repository.network.model.DiscoveryImageSearchApiModel
import com.syvario.chatme.discovery.repository.network.model.DiscoveryTopicApiModel
import com.syvario.chatme.discovery.repository.network.model.ImageSearchesSizeApiModel
import com.syvario.core.model.toDomain
import com.syvario.keychain.model.UUID

fun DiscoveryTopicApiModel.toDomain() = DiscoveryTopic(
    id = UUID(this.id),
    name = this.name,
    createdAt = createdAt,
    updatedAt = updatedAt,
    label = this.label.toDomain(),
    search = this.search
)

/**
 * The API field url becomes imageUrl.
 */
fun DiscoveryImageSearchApiModel.toDomain() =
    DiscoveryImageSearch(
        title = title,
        imageUrl = url,
        originalUrl = originalUrl
    )

/**
 * The request model is looked up from the domain size value through fromValue.
 */
fun DiscoveryImageSearchSize.toApiRequest() = ImageSearchesSizeApiModel.fromValue(size)
