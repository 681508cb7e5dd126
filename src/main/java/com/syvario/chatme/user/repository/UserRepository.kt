/*
 * Contract for creating and fetching users as NormalizedUser, with errors returned as a Left
 * Failure; getUser's fresh flag defaults to false.
 */
package com.syvario.chatme.user.repository

import com.syvario.chatme.user.domain.CreateUserInteractor
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface UserRepository {
    fun createUser(userCredentials: CreateUserInteractor.Request): Either<Failure, NormalizedUser>

    fun getUser(userId: String, fresh: Boolean = false): Either<Failure, NormalizedUser>
}
