package com.syvario.keychain.repository.local

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.Cachable
import com.syvario.core.repository.local.LocalDatasource

/**
 * Declares the read, save and delete operations for the current user's id, each returning an
 * Either so that a miss or failure comes back as Left.
 */
interface CurrentUserIdDataSource<T : Cachable> : LocalDatasource<T> {
    fun readCurrentUserId() : Either<Failure, String>
    fun saveCurrentUserId(userId: String): Either<Failure, Unit>
    fun deleteCurrentUserId(): Either<Failure, Unit>
}
