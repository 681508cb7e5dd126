/*
 * Makes sure the keychain holds an app token. If one is already stored, it returns success right
 * away. Otherwise it asks the repository to create a token from an app key and secret, and saves
 * the result only if creation succeeded.
 */
package com.syvario.chatme.auth.domain

import com.syvario.chatme.auth.repository.AuthenticationRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.domain.ReadTokenInteractor
import com.syvario.keychain.domain.SaveTokenInteractor
import javax.inject.Inject

/**
 * Takes no input. Any Left from the token read counts as "no token", whatever the failure was, so
 * a read error also leads to creating a new token.
 */
class CreateAppTokenInteractor @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val saveTokenInteractor: SaveTokenInteractor,
    private val readTokenInteractor: ReadTokenInteractor
) : BaseInteractor<Unit, Unit>() {

    /**
     * Body sent to the repository's createAppToken. run builds it itself, so callers never provide
     * it.
     */
    data class Request(val appKey: String, val appSecret: String)

    // A new app token is only requested when none is stored yet.
    override suspend fun run(request: Unit): Either<Failure, Unit> =
        when (readTokenInteractor(Unit)) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> authenticationRepository.createAppToken(
                Request("YOUR_APP_KEY", "YOUR_APP_SECRET")
            ).flatMap { saveTokenInteractor(it) }
        }
}
