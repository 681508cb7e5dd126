/*
 * Holds the current user id in a single in-memory field, wrapped as CachableUserId so isValid can
 * judge it; the value is lost with this instance.
 */
package com.syvario.keychain.repository.local

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.InvalidationPolicy

class CurrentUserIdMemCache(override val policies: Set<InvalidationPolicy>) :
    CurrentUserIdDataSource<CachableUserId> {
    private var currentUserId: CachableUserId? = null

    override fun saveCurrentUserId(userId: String): Either<Failure, Unit> {
        currentUserId = userId.toCachableCurrentUserId()
        return Either.Right(Unit)
    }

    /**
     * Returns Left "invalidated" when isValid rejects the value, and a separate not-found Left
     * when nothing was saved or it was deleted.
     */
    override fun readCurrentUserId(): Either<Failure, String> = currentUserId?.let {
        if (isValid(it)) Either.Right(it.toDomain())
        else Either.Left(Failure.ElementNotFound("invalidated"))
    } ?: Either.Left(Failure.ElementNotFound("User id not found on Memory Data source"))


    override fun deleteCurrentUserId(): Either<Failure, Unit> {
        currentUserId = null
        return Either.Right(Unit)
    }
}
