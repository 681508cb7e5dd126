/*
 * Wraps a country code with a dirty flag and a last-update time in milliseconds, which defaults to
 * creation time.
 */
package com.syvario.chatme.phone.repository.local

import com.syvario.chatme.phone.model.CountryCode
import com.syvario.core.repository.local.Cachable

data class CachableCountryCode(
    val countryCode: CountryCode,
    override var dirty: Boolean = false,
    override var lastUpdateTimeStamp: Long = System.currentTimeMillis()
) : Cachable
