/*
 * Asks the repository to send a one-time password for a phone number and saves that number as
 * credentials. A private extension turns the request into those credentials.
 */
package com.syvario.chatme.auth.domain

import com.syvario.chatme.auth.repository.AuthenticationRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.domain.SaveCredentialsInteractor
import com.syvario.keychain.model.Credentials
import javax.inject.Inject

class RequestOneTimePasswordInteractor @Inject constructor(
    private val repository: AuthenticationRepository,
    private val saveCredentials: SaveCredentialsInteractor
) : BaseInteractor<RequestOneTimePasswordInteractor.Request, Unit>() {

    data class Request(val phone: String, val countryCodeId: String)

    override suspend fun run(request: Request): Either<Failure, Unit> =
        repository.requestOneTimePassword(request).also {
            /**
             * also runs after the repository call whether it succeeded or failed. The repository's
             * result stays the return value, and the save's result is dropped.
             */
            saveCredentials(request.credentials())
        }

    /**
     * Copies phone and countryCodeId straight into Credentials, in the same order
     * CreateUserTokenInteractor uses.
     */
    private fun Request.credentials(): Credentials = Credentials(phone, countryCodeId)
}
