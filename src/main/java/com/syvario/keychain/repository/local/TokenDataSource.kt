/*
 * Contract for keeping one token string, generic over the Cachable type stored; reads, saves and
 * deletes all report results as Either.
 */
package com.syvario.keychain.repository.local

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.Cachable
import com.syvario.core.repository.local.LocalDatasource

interface TokenDataSource<T : Cachable> : LocalDatasource<T> {
    fun readToken(): Either<Failure, String>
    fun saveToken(token: String): Either<Failure, Unit>
    fun deleteToken(): Either<Failure, Unit>
}
