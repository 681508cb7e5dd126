/*
 * Keeps the current user id in the keychain database through the DAO that KeychainDatabase
 * provides. Reads pass the stored entity through isValid before mapping it to a String, while
 * saves and deletes act without any check.
 */
package com.syvario.keychain.repository.local

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.InvalidationPolicy
import com.syvario.keychain.repository.local.room.CurrentUserIdEntity
import com.syvario.keychain.repository.local.room.KeychainDatabase
import com.syvario.keychain.repository.local.room.toDomain

class CurrentUserIdDatabaseClient(
    private val db: KeychainDatabase,
    override val policies: Set<InvalidationPolicy>
) : CurrentUserIdDataSource<CurrentUserIdEntity> {
    /**
     * Wraps the id in a new entity and inserts it; always returns Right, so only an exception from
     * the DAO can signal failure.
     */
    override fun saveCurrentUserId(userId: String): Either<Failure, Unit> {
        db.currentUserIdDao().insert(CurrentUserIdEntity(currentUserId = userId))
        return Either.Right(Unit)
    }

    /**
     * The let block always yields a non-null Either, so the elvis fallback runs only when the DAO
     * returns null. Distinct messages separate a missing id from one rejected by isValid.
     */
    override fun readCurrentUserId(): Either<Failure, String> =
        db.currentUserIdDao().read()?.let {
            if (isValid(it)) Either.Right(it.toDomain())
            else Either.Left(Failure.ElementNotFound("invalidated"))
        } ?: Either.Left(Failure.ElementNotFound("User id not found on database"))

    override fun deleteCurrentUserId(): Either<Failure, Unit> {
        db.currentUserIdDao().delete()
        return Either.Right(Unit)
    }
}
