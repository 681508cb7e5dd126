/*
 * Reads the Signature from SyteRepository; the Unit request type means no input is needed.
 */
package com.syvario.chatme.analytics.domain

import com.syvario.chatme.analytics.model.syte.Signature
import com.syvario.chatme.analytics.repository.repository.syte.SyteRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class ReadSignatureInteractor @Inject constructor(
    private val repository: SyteRepository
) : BaseInteractor<Unit, Signature>() {

    override suspend fun run(request: Unit): Either<Failure, Signature> {
        // Returns the repository's Either unchanged, so a Failure is not mapped or retried here.
        return repository.requestSignature()
    }

}
