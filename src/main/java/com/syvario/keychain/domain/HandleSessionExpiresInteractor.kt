/*
 * Makes sure a session exists. It checks the repository, and only when no session is read does it
 * generate a new number and save it. An existing session is reported as an AlreadyExist failure.
 */
package com.syvario.keychain.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toLeft
import com.syvario.core.functional.toRight
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.repository.KeychainRepository

import javax.inject.Inject

class HandleSessionExpiresInteractor @Inject constructor(
    private val createSessionInteractor: CreateSessionInteractor,
    private val saveSessionInteractor: SaveSessionInteractor,
    private val repository: KeychainRepository
) : BaseInteractor<Unit, Unit>() {
    override suspend fun run(request: Unit): Either<Failure, Unit> {
        // Any Left from the read, whatever the failure, is treated as no session.
        val session = when (val actualSession = repository.readSession()) {
            is Either.Right -> actualSession.b
            is Either.Left -> null
        }

        if (session != null) return Failure.AlreadyExist("Session found").toLeft()

        // A failure to create or save the session is returned to the caller.
        when (val newSession = createSessionInteractor(Unit)) {
            is Either.Right -> {
                val savedSession = newSession.b

                // The number just generated is the one passed to the save request.
                val saved = saveSessionInteractor(SaveSessionInteractor.Request(savedSession))
                if (saved is Either.Left) return saved.a.toLeft()
            }
            is Either.Left -> return newSession.a.toLeft()
        }

        // Right is reached only when the read found nothing and both creation and saving
        // succeeded.
        return Unit.toRight()
    }
}
