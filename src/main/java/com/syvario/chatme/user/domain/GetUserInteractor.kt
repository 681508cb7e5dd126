/*
 * Fetches one user by id from the repository and returns it denormalized, forwarding any Failure
 * unchanged.
 */
package com.syvario.chatme.user.domain

import com.syvario.chatme.user.model.User
import com.syvario.chatme.user.repository.UserRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import javax.inject.Inject

class GetUserInteractor @Inject constructor(private val userRepository: UserRepository) :
    BaseInteractor<GetUserInteractor.Request, User>(), UserDenormalizer {
    /**
     * fresh defaults to false and is passed straight to getUser along with the id.
     */
    data class Request(val userId: String, val fresh: Boolean = false)

    override suspend fun run(request: Request): Either<Failure, User> {
        val user = when (val result = userRepository.getUser(request.userId, request.fresh)) {
            is Either.Right -> result.b
            is Either.Left -> return Either.Left(result.a)
        }
        /**
         * Only a successful lookup is denormalized, because a Left has already returned above.
         */
        return Either.Right(user.denormalize())
    }
}
