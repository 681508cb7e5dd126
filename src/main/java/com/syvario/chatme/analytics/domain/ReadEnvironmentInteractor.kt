/*
 * Reads the stored Environment from ZeotapRepository, taking no input since the request type is
 * Unit.
 */
package com.syvario.chatme.analytics.domain

import com.syvario.chatme.analytics.model.zeotap.Environment
import com.syvario.chatme.analytics.repository.repository.zeotap.ZeotapRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class ReadEnvironmentInteractor @Inject constructor(
    private val repository: ZeotapRepository
) : BaseInteractor<Unit, Environment>() {

    override suspend fun run(request: Unit): Either<Failure, Environment> {
        // Returns the repository's Either as is, so a Failure reaches the caller without being
        // mapped or retried.
        return repository.requestEnvironment()
    }

}
