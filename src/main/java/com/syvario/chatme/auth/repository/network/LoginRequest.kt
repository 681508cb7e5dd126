/*
 * Serializable login body; the country code id is sent under the snake_case key
 * phone_country_code_id.
 */
package com.syvario.chatme.auth.repository.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val phone: String,
    @SerialName("phone_country_code_id")
    val phoneCountryCodeId: String,
    val password: String
)
