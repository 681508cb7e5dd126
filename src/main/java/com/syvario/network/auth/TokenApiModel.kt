/*
 * JSON response body of token creation, holding only the token string.
 */
package com.syvario.network.auth

import kotlinx.serialization.Serializable

@Serializable
data class TokenApiModel(val token: String)
