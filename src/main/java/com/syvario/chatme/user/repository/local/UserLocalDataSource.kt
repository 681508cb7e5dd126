/*
 * Cache-side user store keyed by user id, typed by the Cachable form it keeps, whose policies
 * property both implementations override.
 */
package com.syvario.chatme.user.repository.local

import com.syvario.chatme.user.repository.NormalizedUser
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.Cachable
import com.syvario.core.repository.local.LocalDatasource

interface UserLocalDataSource<T : Cachable> : LocalDatasource<T> {
    fun saveUser(user: NormalizedUser): Either<Failure, Unit>
    /**
     * An absent user is a Failure (ElementNotFound), not a Right.
     */
    fun getUser(userId: String): Either<Failure, NormalizedUser>
    /**
     * Both implementations report success even when no user had that id.
     */
    fun deleteUser(userId: String): Either<Failure, Unit>
}
