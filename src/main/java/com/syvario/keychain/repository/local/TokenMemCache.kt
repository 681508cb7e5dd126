/*
 * Caches the token in one in-memory field, checking it with isValid on each read; saving replaces
 * the value and deleting empties it.
 */
package com.syvario.keychain.repository.local

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.InvalidationPolicy

class TokenMemCache(override val policies: Set<InvalidationPolicy>) : TokenDataSource<CachableToken> {
    /**
     * Public and mutable, so code outside the class can set or clear the token directly, bypassing
     * saveToken and deleteToken.
     */
    var token: CachableToken? = null

    override fun saveToken(token: String): Either<Failure, Unit> {
        this.token = token.toCachable()
        return Either.Right(Unit)
    }

    override fun readToken(): Either<Failure, String> = token?.let {
        if (isValid(it)) Either.Right(it.toDomain())
        else Either.Left(Failure.ElementNotFound("invalidated"))
    } ?: Either.Left(Failure.ElementNotFound("Token not found on Memory Data source"))


    override fun deleteToken(): Either<Failure, Unit> {
        token = null
        return Either.Right(Unit)
    }
}
