/*
 * Serializable category from the API; id and name are both required.
 */
package com.syvario.chatme.product.repository.network

import kotlinx.serialization.Serializable

@Serializable
data class CategoryApiModel (
    val id: String,
    val name: String
)
