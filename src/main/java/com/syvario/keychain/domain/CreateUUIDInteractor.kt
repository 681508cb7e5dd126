/*
 * Generates a new random UUID and wraps it in the keychain UUID model; it always returns Right and
 * persists nothing.
 */
package com.syvario.keychain.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toRight
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.model.UUID

import javax.inject.Inject

class CreateUUIDInteractor @Inject constructor() : BaseInteractor<Unit, UUID>() {
    override suspend fun run(request: Unit): Either<Failure, UUID> {
        return generateUUID().toRight()
    }

    private fun generateUUID(): UUID {
        // The string is the 36-character hyphenated form of a random UUID.
        return UUID(java.util.UUID.randomUUID().toString())
    }
}
