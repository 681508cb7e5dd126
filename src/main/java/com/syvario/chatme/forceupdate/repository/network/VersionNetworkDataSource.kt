package com.syvario.chatme.forceupdate.repository.network

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

/**
 * Interface for classes that will provide the minimum required version, but via server-side.
 */
interface VersionNetworkDataSource {
    /**
     * Returns the minimum version required.
     */
    fun getMinVersion(): Either<Failure, Int>
}
