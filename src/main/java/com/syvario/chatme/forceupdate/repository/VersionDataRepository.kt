package com.syvario.chatme.forceupdate.repository

import com.syvario.chatme.forceupdate.repository.local.VersionLocalDataSource
import com.syvario.chatme.forceupdate.repository.network.VersionNetworkDataSource
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toRight
import com.syvario.core.utils.PackageManager

/**
 * Default implementation of [VersionRepository].
 */
class VersionDataRepository(
    private val networkDataSource: VersionNetworkDataSource,
    private val androidLocalDataSource: PackageManager,
    private val memoryDataSource: VersionLocalDataSource
): VersionRepository {

    /**
     * Get the minimum version.
     * In case it's not available locally on memory, we take it from the API
     */
    override fun getMinimumVersion(): Either<Failure, Int> =
        memoryDataSource.getMinVersion().let {
            // A memory hit is returned as is. Any memory Left, whether missing or invalidated,
            // falls back to the API. An API failure is returned unchanged and leaves the cache
            // untouched.
            when (it) {
                is Either.Right -> it
                is Either.Left -> networkDataSource.getMinVersion().map {
                    // persist() returns the same Int through apply, so the value is cached only
                    // after a successful network read.
                    persist(it)
                }
            }
        }

    /**
     * Saves in the memory data source the new min version.
     *
     * @param version
     */
    private fun persist(version: Int) =
        version.apply { memoryDataSource.setMinVersion(this) }


    /**
     * Get android current app version.
     */
    override fun getCurrentVersion(): Either<Failure, Int> = androidLocalDataSource.versionCode.toRight()
}
