/*
 * Validates a phone and renders it as dial code plus number, with or without a space.
 */
package com.syvario.chatme.phone.model

import android.util.Patterns

const val PHONE_MAX_LENGTH = 15
const val PHONE_MIN_LENGTH = 5

/**
 * Needs 5 to 15 number characters, non-blank id and dial code, and dialCode + number matching
 * Patterns.PHONE.
 */
fun Phone.isValid() = number.length in PHONE_MIN_LENGTH.rangeTo(PHONE_MAX_LENGTH) &&
        countryCode.id.isNotBlank() &&
        countryCode.dialCode.isNotBlank() &&
        Patterns.PHONE.matcher(countryCode.dialCode + number).matches()

fun Phone.formattedNumber() = "${countryCode.dialCode} $number"

fun Phone.formattedNumberWithoutWhiteSpaces() = "${countryCode.dialCode}$number"
