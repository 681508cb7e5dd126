/*
 * Reads the GDPR value from ZeotapRepository with no input; the request type is Unit.
 */
package com.syvario.chatme.analytics.domain

import com.syvario.chatme.analytics.model.zeotap.GDPR
import com.syvario.chatme.analytics.repository.repository.zeotap.ZeotapRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class ReadGDPRInteractor @Inject constructor(
    private val repository: ZeotapRepository
) : BaseInteractor<Unit, GDPR>() {

    override suspend fun run(request: Unit): Either<Failure, GDPR> {
        // Passes the repository's Either through without mapping, so any Failure is the caller's
        // to handle.
        return repository.requestGDPR()
    }

}
