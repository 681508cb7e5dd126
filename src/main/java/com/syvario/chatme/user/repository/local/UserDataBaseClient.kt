/*
 * Backs UserLocalDataSource with a Room UserDatabase, converting NormalizedUser to and from
 * UserEntity; the calls are not suspending, so they run on the caller's thread.
 */
package com.syvario.chatme.user.repository.local

import com.syvario.chatme.user.repository.NormalizedUser
import com.syvario.chatme.user.repository.local.room.UserDatabase
import com.syvario.chatme.user.repository.local.room.UserEntity
import com.syvario.chatme.user.repository.local.room.toDataBaseEntity
import com.syvario.chatme.user.repository.local.room.toRepositoryModel
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toRight
import com.syvario.core.repository.local.InvalidationPolicy

class UserDataBaseClient(private val db: UserDatabase, override val policies: Set<InvalidationPolicy>) :
    UserLocalDataSource<UserEntity> {

    override fun saveUser(user: NormalizedUser): Either<Failure, Unit> {
        db.userDao().insertUser(user.toDataBaseEntity())
        return Either.Right(Unit)
    }

    override fun getUser(userId: String): Either<Failure, NormalizedUser> =
        db.userDao().readUser(userId).mapIfValid(UserEntity::toRepositoryModel)

    override fun deleteUser(userId: String): Either<Failure, Unit> {
        // Deleting an absent id still returns Right, because the DAO's outcome is not inspected.
        db.userDao().deleteUser(userId)
        return Unit.toRight()
    }
}
