/*
 * Chains a repository read, a create interactor as the fallback and a save interactor into one
 * call that yields the UUID, in the same way as the session read.
 */
package com.syvario.keychain.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toRight
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.model.UUID
import com.syvario.keychain.repository.KeychainRepository
import javax.inject.Inject

class ReadUUIDInteractor @Inject constructor(
    private val createUUIDInteractor: CreateUUIDInteractor,
    private val saveUUIDInteractor: SaveUUIDInteractor,
    private val repository: KeychainRepository
) : BaseInteractor<Unit, UUID>() {

    override suspend fun run(request: Unit): Either<Failure, UUID> {
        // Creates a new UUID when none is stored; the outcome of saving it is not checked.
        return repository.readUUID()
            .runIfIsLeft {
                createUUIDInteractor(Unit)
            }
            .flatMapIsRight {
                saveUUIDInteractor(SaveUUIDInteractor.Request(this))
                // Wraps the UUID itself, so the caller gets it and not the save step's Unit.
                toRight()
            }
    }
}
