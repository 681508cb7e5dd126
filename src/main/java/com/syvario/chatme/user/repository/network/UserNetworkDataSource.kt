/*
 * Declares the network calls for users; each returns an Either holding either a Failure or the
 * resulting NormalizedUser.
 */
package com.syvario.chatme.user.repository.network

import com.syvario.chatme.user.domain.CreateUserInteractor
import com.syvario.chatme.user.repository.NormalizedUser
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface UserNetworkDataSource {
    fun createUser(userCredentials: CreateUserInteractor.Request): Either<Failure, NormalizedUser>
    fun getUser(userId: String): Either<Failure, NormalizedUser>
}
