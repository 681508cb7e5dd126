/*
 * Holds a country's code, dialing prefix and display name together.
 */
package com.syvario.components.form.phoneinput

data class CountryInfo(
    val countryCode: String,
    val phoneCode: String,
    val name: String
)
