package com.syvario.chatme.forceupdate.repository

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

/***
 * Classes implementing [VersionRepository] are in charge of providing the minimum and current app
 * version.
 */
interface VersionRepository {
    /**
     * Returns Left when no source can supply the minimum version.
     */
    fun getMinimumVersion(): Either<Failure, Int>
    /**
     * This is the installed app's version code.
     */
    fun getCurrentVersion(): Either<Failure, Int>
}
