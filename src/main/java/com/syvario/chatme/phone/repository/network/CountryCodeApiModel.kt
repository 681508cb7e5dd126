/*
 * Describes one country code entry decoded from JSON, reading dialCode from the dial_code key.
 */
package com.syvario.chatme.phone.repository.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CountryCodeApiModel(
    val id: String,
    val iso: String,
    @SerialName("dial_code") val dialCode: String,
)
