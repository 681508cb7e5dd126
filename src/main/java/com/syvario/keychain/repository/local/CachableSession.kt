/*
 * Wraps a SessionId as a Cachable entry; a new instance starts clean and is stamped with the
 * current time.
 */
package com.syvario.keychain.repository.local

import com.syvario.core.repository.local.Cachable
import com.syvario.keychain.model.SessionId

data class CachableSession(
    val session: SessionId,
    override var dirty: Boolean = false,
    override var lastUpdateTimeStamp: Long = System.currentTimeMillis()
): Cachable
