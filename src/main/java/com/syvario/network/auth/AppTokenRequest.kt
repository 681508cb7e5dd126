/*
 * Token-creation request body; appKey and appSecret serialize as JSON fields key and secret.
 */
package com.syvario.network.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppTokenRequest(
    val type: String,
    @SerialName("key")
    val appKey: String,
    @SerialName("secret")
    val appSecret: String
)
