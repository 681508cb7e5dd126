/*
 * Stores an Environment through ZeotapRepository, taking the value as the request and returning
 * only Unit on success.
 */
package com.syvario.chatme.analytics.domain

import com.syvario.chatme.analytics.model.zeotap.Environment
import com.syvario.chatme.analytics.repository.repository.zeotap.ZeotapRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class WriteEnvironmentInteractor @Inject constructor(
    private val repository: ZeotapRepository
) : BaseInteractor<Environment, Unit>() {

    override suspend fun run(request: Environment): Either<Failure, Unit> {
        // The request is handed over as given, with no checks, and the repository's Failure is
        // returned unchanged.
        return repository.createEnvironment(request)
    }

}
