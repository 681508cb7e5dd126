/*
 * Wraps a token string as a Cachable entry that starts clean and is stamped at creation.
 */
package com.syvario.keychain.repository.local

import com.syvario.core.repository.local.Cachable

data class CachableToken(
    val token: String,
    override var dirty: Boolean = false,
    override var lastUpdateTimeStamp: Long = System.currentTimeMillis()
): Cachable
