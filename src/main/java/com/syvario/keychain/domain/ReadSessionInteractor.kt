/*
 * Chains a repository read, a create interactor as the fallback and a save interactor into one
 * call that yields the session id.
 */
package com.syvario.keychain.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toRight
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.model.SessionId
import com.syvario.keychain.repository.KeychainRepository
import javax.inject.Inject

class ReadSessionInteractor @Inject constructor(
    private val createSessionInteractor: CreateSessionInteractor,
    private val saveSessionInteractor: SaveSessionInteractor,
    private val repository: KeychainRepository
) : BaseInteractor<Unit, SessionId>() {

    override suspend fun run(request: Unit): Either<Failure, SessionId> {
        // Creates a new session when none is stored; the outcome of saving it is not checked.
        return repository.readSession()
            .runIfIsLeft {
                createSessionInteractor(Unit)
            }
            .flatMapIsRight {
                saveSessionInteractor(SaveSessionInteractor.Request(this))
                // Wraps the session id itself, so the caller gets the id and not the save step's
                // Unit.
                toRight()
            }
    }
}
