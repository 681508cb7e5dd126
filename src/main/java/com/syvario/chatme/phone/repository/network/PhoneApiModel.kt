/*
 * Network form of a phone number, with its country id read from the serialized key
 * country_code_id.
 */
package com.syvario.chatme.phone.repository.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PhoneApiModel(
    val number: String,
    @SerialName("country_code_id") val countryCodeId: String
)
