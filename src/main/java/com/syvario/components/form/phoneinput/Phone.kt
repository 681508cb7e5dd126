/*
 * Pairs a selected country with the phone number text typed.
 */
package com.syvario.components.form.phoneinput

data class Phone(
    val countryInfo: CountryInfo,
    val phoneNumber: String
)
