/*
 * Request body for a user token: serialization writes appKey as key and appSecret as secret.
 */
package com.syvario.chatme.auth.repository.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserTokenRequest(
    val type: String,
    @SerialName("key")
    val appKey: String,
    @SerialName("secret")
    val appSecret: String
)
