/*
 * Holds a phone number and country code as a Cachable entry that is stamped with its creation time
 * by default.
 */
package com.syvario.keychain.repository.local

import com.syvario.core.repository.local.Cachable

data class CachableCredentials(
    val phoneNumber: String,
    val countryCode: String,
    override var dirty: Boolean = false,
    override var lastUpdateTimeStamp: Long = System.currentTimeMillis()
): Cachable
