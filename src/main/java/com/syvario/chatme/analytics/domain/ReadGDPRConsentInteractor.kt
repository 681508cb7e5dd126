/*
 * Reads the GDPR consent value from ZeotapRepository with no input, as the request type is Unit.
 */
package com.syvario.chatme.analytics.domain

import com.syvario.chatme.analytics.model.zeotap.GDPRConsent
import com.syvario.chatme.analytics.repository.repository.zeotap.ZeotapRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class ReadGDPRConsentInteractor @Inject constructor(
    private val repository: ZeotapRepository
) : BaseInteractor<Unit, GDPRConsent>() {

    override suspend fun run(request: Unit): Either<Failure, GDPRConsent> {
        // The repository's Either comes back unchanged, Failure or GDPRConsent alike.
        return repository.requestGDPRConsent()
    }

}
