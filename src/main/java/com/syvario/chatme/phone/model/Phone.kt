/*
 * Pairs a local number with its country code; emptyPhone gives all-blank fields.
 */
package com.syvario.chatme.phone.model

data class Phone(
    val number: String,
    val countryCode: CountryCode
) {
    companion object {
        fun emptyPhone() = Phone("", CountryCode("", "", ""))
    }
}
