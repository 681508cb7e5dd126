/*
 * Holds a phone number together with its country code id.
 */
package com.syvario.keychain.model

data class Credentials(
    val phoneNumber: String,
    val countryCodeId: String
)
