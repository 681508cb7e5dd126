/*
 * Holds one country's identifier, ISO code and telephone dial prefix.
 */
package com.syvario.chatme.phone.model

data class CountryCode(
    val id: String,
    val iso: String,
    val dialCode: String
)
