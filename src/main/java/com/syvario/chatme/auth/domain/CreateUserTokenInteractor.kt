/*
 * Logs a user in with phone and password, stores the returned token, and saves the phone as
 * credentials. The login and the token save are chained, so a failed login skips the save.
 * Credentials are written either way, and the caller only gets the outcome of the login chain.
 */
package com.syvario.chatme.auth.domain

import com.syvario.chatme.auth.repository.AuthenticationRepository
import com.syvario.chatme.phone.model.Phone
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.domain.SaveCredentialsInteractor
import com.syvario.keychain.domain.SaveTokenInteractor
import com.syvario.keychain.model.Credentials
import javax.inject.Inject

class CreateUserTokenInteractor @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val saveToken: SaveTokenInteractor,
    private val saveCredentials: SaveCredentialsInteractor
) : BaseInteractor<CreateUserTokenInteractor.Request, Unit>() {

    data class Request(
        val phone: Phone,
        val password: String
    )

    override suspend fun run(request: Request): Either<Failure, Unit> {
        /**
         * flatMap runs saveToken only on a Right, and a failed save then becomes the result.
         */
        val loginResult = authenticationRepository.login(request)
            .flatMap { saveToken(it) }
        /**
         * The credentials keep the number and the country code's id, not the password.
         */
        val credentials = Credentials(request.phone.number, request.phone.countryCode.id)
        /**
         * Runs even when login failed, and its own result is thrown away.
         */
        saveCredentials(credentials)
        return loginResult
    }
}
