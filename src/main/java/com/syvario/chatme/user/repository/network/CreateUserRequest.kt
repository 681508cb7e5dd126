/*
 * Serializable JSON body for creating a user; the birth timestamp is sent under the key born_at.
 */
package com.syvario.chatme.user.repository.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateUserRequest(
    @SerialName("born_at") val bornAt: Long,
    val gender: String,
    val preferences: UserPreferencesApiRequestModel
)
