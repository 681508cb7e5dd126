/*
 * Holds a phone number paired with a country code's id string.
 */
package com.syvario.chatme.phone.repository

data class NormalizedPhone(val number: String, val countryCodeId: String)
