/*
 * Wraps a NormalizedUser with Cachable state that starts as not dirty and is stamped with its
 * creation time in epoch milliseconds.
 */
package com.syvario.chatme.user.repository.local

import com.syvario.chatme.user.repository.NormalizedUser
import com.syvario.core.repository.local.Cachable

data class CachableUser(
    val user: NormalizedUser,
    override var dirty: Boolean = false,
    override var lastUpdateTimeStamp: Long = System.currentTimeMillis()
) : Cachable
