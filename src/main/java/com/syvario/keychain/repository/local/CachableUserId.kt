/*
 * Wraps a user id string as a Cachable entry that starts clean and is stamped at creation.
 */
package com.syvario.keychain.repository.local

import com.syvario.core.repository.local.Cachable

data class CachableUserId(
    val userId: String,
    override var dirty: Boolean = false,
    override var lastUpdateTimeStamp: Long = System.currentTimeMillis()
): Cachable
