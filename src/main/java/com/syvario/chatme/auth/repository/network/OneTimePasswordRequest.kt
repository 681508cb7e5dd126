/*
 * Request body asking for a one-time password; the country code id serializes as
 * phone_country_code_id.
 */
package com.syvario.chatme.auth.repository.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OneTimePasswordRequest(
    val phone: String,
    @SerialName("phone_country_code_id")
    val phoneCountryCodeId: String
)
