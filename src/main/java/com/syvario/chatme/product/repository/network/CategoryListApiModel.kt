/*
 * Serializable wrapper for the category list response, whose items sit under result.
 */
package com.syvario.chatme.product.repository.network

import kotlinx.serialization.Serializable

@Serializable
internal data class CategoryListApiModel(
    val result: List<CategoryApiModel>
)
