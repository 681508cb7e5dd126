/*
 * Stores the token as a TokenEntity in the keychain database via its token DAO, turning DAO
 * results into Either values.
 */
package com.syvario.keychain.repository.local

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.InvalidationPolicy
import com.syvario.keychain.repository.local.room.KeychainDatabase
import com.syvario.keychain.repository.local.room.TokenEntity
import com.syvario.keychain.repository.local.room.toDomain

class TokenDatabaseClient(
    private val db: KeychainDatabase,
    override val policies: Set<InvalidationPolicy>
) : TokenDataSource<TokenEntity> {
    /**
     * Maps a stored row to its string and a null read to not found; unlike the memory caches, no
     * isValid check is made here, so policies are not consulted on read.
     */
    override fun readToken(): Either<Failure, String> =
        db.tokenDao().read()
            ?.let { Either.Right(it.toDomain()) }
            ?: Either.Left(Failure.ElementNotFound("Token not found on database"))


    override fun saveToken(token: String): Either<Failure, Unit> {
        db.tokenDao().insert(TokenEntity(token = token))
        return Either.Right(Unit)
    }


    override fun deleteToken(): Either<Failure, Unit> {
        db.tokenDao().delete()
        return Either.Right(Unit)
    }
}
