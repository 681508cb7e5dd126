/*
 * Contract for storing a single session id, generic over the Cachable type kept; each operation
 * returns Either rather than signalling failure by exception.
 */
package com.syvario.keychain.repository.local

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.Cachable
import com.syvario.core.repository.local.LocalDatasource
import com.syvario.keychain.model.SessionId

interface SessionLocalDataSource<T : Cachable> : LocalDatasource<T> {
    fun getSession(): Either<Failure, SessionId>
    fun setSession(sessionId: SessionId): Either<Failure, Unit>
    fun deleteSession(): Either<Failure, Unit>
}
