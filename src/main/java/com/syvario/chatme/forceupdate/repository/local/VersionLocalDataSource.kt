package com.syvario.chatme.forceupdate.repository.local

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.LocalDatasource

/**
 * Interface for classes that will provide [CachableVersion] but from memory.
 */
interface VersionLocalDataSource : LocalDatasource<CachableVersion> {
    /**
     * Returns the minimum version required.
     */
    fun getMinVersion(): Either<Failure, Int>

    /**
     * Sets the minimum version
     *
     * @param minVersion
     */
    fun setMinVersion(minVersion: Int)
}
