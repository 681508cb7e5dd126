/*
 * Keeps users in an in-memory map keyed by id, wrapping each as CachableUser on save and
 * unwrapping it on read.
 */
package com.syvario.chatme.user.repository.local

import com.syvario.chatme.user.repository.NormalizedUser
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toRight
import com.syvario.core.repository.local.InvalidationPolicy

class UserMemoryClient(override val policies: Set<InvalidationPolicy>) : UserLocalDataSource<CachableUser> {

    private var users: MutableMap<String, CachableUser> = LinkedHashMap()

    override fun saveUser(user: NormalizedUser): Either<Failure, Unit> {
        // Each save builds a new wrapper, so re-saving an id replaces the entry with dirty false
        // and the timestamp set to now.
        users[user.id] = user.toCachable()
        return Either.Right(Unit)
    }

    override fun getUser(userId: String): Either<Failure, NormalizedUser> =
        users[userId].mapIfValid(CachableUser::toDomain)

    override fun deleteUser(userId: String): Either<Failure, Unit> {
        // Removing an absent id changes nothing and still returns Right.
        users.remove(userId)
        return Unit.toRight()
    }
}
