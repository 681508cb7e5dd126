/*
 * Serves users from memory, the database or the network, checked in that order unless a fresh read
 * is requested. Every user obtained from the network, whether on creation or fetch, is saved to
 * memory and then to the database before it is returned.
 */
package com.syvario.chatme.user.repository

import com.syvario.chatme.user.domain.CreateUserInteractor
import com.syvario.chatme.user.repository.local.CachableUser
import com.syvario.chatme.user.repository.local.UserLocalDataSource
import com.syvario.chatme.user.repository.local.room.UserEntity
import com.syvario.chatme.user.repository.network.UserNetworkDataSource
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

class UserDataRepository(
    private val network: UserNetworkDataSource,
    private val database: UserLocalDataSource<UserEntity>,
    private val memory: UserLocalDataSource<CachableUser>
) : UserRepository {
    override fun createUser(userCredentials: CreateUserInteractor.Request): Either<Failure, NormalizedUser> {
        // map runs only on Right, so a failed network call persists nothing and its Failure is
        // returned as is.
        return network.createUser(userCredentials).map { persistUser(it) }
    }

    private fun persistUser(user: NormalizedUser): NormalizedUser {
        memory.saveUser(user)
        database.saveUser(user)
        return user
    }

    override fun getUser(userId: String, fresh: Boolean): Either<Failure, NormalizedUser> {
        // With fresh set to true, both caches are skipped and the network is always queried.
        return if (fresh) return getUserFromNetwork(userId) else {
            // Memory first, then database, then network; each source is only asked if the previous one failed
            var user: Either<Failure, NormalizedUser> = memory.getUser(userId)
            if (user is Either.Left) user = database.getUser(userId)
            // If all three fail, the caller gets the network Failure; the earlier Failures are
            // discarded.
            if (user is Either.Left) user = getUserFromNetwork(userId)
            user
        }
    }

    private fun getUserFromNetwork(userId: String): Either<Failure, NormalizedUser> {
        return network.getUser(userId).map { persistUser(it) }
    }

}
