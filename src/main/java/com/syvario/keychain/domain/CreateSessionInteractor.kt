/*
 * Produces a fresh random session number. It never fails and stores nothing, so saving is left to
 * the caller.
 */
package com.syvario.keychain.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toRight
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.model.SessionId

import java.security.SecureRandom

import javax.inject.Inject

import kotlin.random.asKotlinRandom

class CreateSessionInteractor @Inject constructor() : BaseInteractor<Unit, SessionId>() {
    override suspend fun run(request: Unit): Either<Failure, SessionId> {
        return generateSession().toRight()
    }

    // Random eight-digit session number
    private fun generateSession(): SessionId {
        // Both ends are inclusive, giving 90,000,000 possible values; SecureRandom is adapted to
        // Kotlin's Random.
        return SessionId(IntRange(10_000_000, 99_999_999).random(SecureRandom().asKotlinRandom()))
    }
}
