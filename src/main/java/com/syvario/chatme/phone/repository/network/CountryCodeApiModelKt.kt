/*
 * Converts a network country code model into the domain CountryCode, copying each field unchanged.
 */
@file:JvmName("CountryCodeApiModelKt")

package com.syvario.chatme.phone.repository.network

import com.syvario.chatme.phone.model.CountryCode

internal fun CountryCodeApiModel.toDomain() = CountryCode(
    id = id,
    iso = iso,
    dialCode = dialCode,
)
