/*
 * Keeps one session in memory as a CachableSession, which getSession checks with isValid before
 * handing out the SessionId. setSession overwrites any earlier session and deleteSession clears
 * it, so a later read reports not found.
 */
package com.syvario.keychain.repository.local

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toLeft
import com.syvario.core.functional.toRight
import com.syvario.core.repository.local.InvalidationPolicy
import com.syvario.keychain.model.SessionId

class SessionMemCache(
    override val policies: Set<InvalidationPolicy>
) : SessionLocalDataSource<CachableSession> {
    private var session: CachableSession? = null

    /**
     * A present but rejected session gives Left "invalidated"; the elvis fallback runs only when
     * no session is stored.
     */
    override fun getSession(): Either<Failure, SessionId> =
        session?.let {
            when (isValid(it)) {
                true -> it.session.toRight()
                false -> Failure.ElementNotFound("invalidated").toLeft()
            }
        } ?: Either.Left(Failure.ElementNotFound("Session not found on Memory Data source"))

    override fun setSession(sessionId: SessionId): Either<Failure, Unit> {
        session = CachableSession(sessionId)
        return Unit.toRight()
    }

    override fun deleteSession(): Either<Failure, Unit> {
        session = null
        return Unit.toRight()
    }

}
