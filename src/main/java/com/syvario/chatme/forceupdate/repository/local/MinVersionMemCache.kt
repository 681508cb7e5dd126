/*
 * Keeps the minimum required version in one in-memory slot and returns it only while isValid
 * accepts the stored entry; an empty or rejected slot yields an ElementNotFound failure until
 * setMinVersion refills it.
 */
package com.syvario.chatme.forceupdate.repository.local

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toLeft
import com.syvario.core.functional.toRight
import com.syvario.core.repository.local.InvalidationPolicy

/**
 * Implementation that stores the minimum required version into memory.
 *
 * @property policies [Set] invalidation policies.
 */
class MinVersionMemCache(override val policies: Set<InvalidationPolicy>) :
    VersionLocalDataSource {

    /**
     * Min version required.
     */
    private var minVersion: CachableVersion? = null

    override fun getMinVersion(): Either<Failure, Int> =
        minVersion?.let {
            // A rejected entry is not cleared, only reported as a Left.
            if (isValid(it))
                it.version.toRight()
            else
                Failure.ElementNotFound("invalidated").toLeft()
        }
        ?: Either.Left(Failure.ElementNotFound("Min version not found on Memory Data source"))

    override fun setMinVersion(minVersion: Int) {
        // Each call replaces the entry, stamped with the current time and dirty set to false.
        this.minVersion = CachableVersion(version = minVersion)
    }
}
