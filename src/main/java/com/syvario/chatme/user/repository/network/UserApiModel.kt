/*
 * Holds a user decoded from JSON by kotlinx.serialization, mapping snake_case keys such as born_at
 * onto camelCase properties.
 */
package com.syvario.chatme.user.repository.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserApiModel(
    val id: String,
    @SerialName("born_at") val bornAt: Long,
    @SerialName("created_at") val createdAt: Long,
    @SerialName("updated_at") val updatedAt: Long,
    val gender: String,
    val preferences: UserPreferencesApiModel
)
