package com.syvario.chatme.forceupdate.repository.local

import com.syvario.core.repository.local.Cachable

/**
 * Represents cache able version entity.
 *
 * @property version [Int] version.
 * @property dirty [Boolean] defines if the version data is dirty.
 * @property lastUpdateTimeStamp [Long] holds the the date when the object was updated for last time.
 */
data class CachableVersion(
    val version: Int,
    override var dirty: Boolean = false,
    override var lastUpdateTimeStamp: Long = System.currentTimeMillis()
): Cachable
