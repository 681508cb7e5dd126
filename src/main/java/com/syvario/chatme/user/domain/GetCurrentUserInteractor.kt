/*
 * Loads the user whose id is stored as current. It reads that id, fetches that user from the
 * repository, and returns the user denormalized. The steps run in that order, and the first Left
 * from either is returned unchanged, so a failed id read never reaches the repository.
 */
package com.syvario.chatme.user.domain

import com.syvario.chatme.user.model.User
import com.syvario.chatme.user.repository.UserRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.domain.ReadCurrentUserIdInteractor
import javax.inject.Inject

class GetCurrentUserInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val readCurrentUserIdInteractor: ReadCurrentUserIdInteractor
) : BaseInteractor<GetCurrentUserInteractor.Request, User>(), UserDenormalizer {
    /**
     * fresh defaults to false and is forwarded to getUser.
     */
    data class Request(val fresh: Boolean = false)

    override suspend fun run(request: Request): Either<Failure, User> {
        val userId = when (val result = readCurrentUserIdInteractor(Unit)) {
            is Either.Right -> result.b
            is Either.Left -> return Either.Left(result.a)
        }

        val user = when (val result = userRepository.getUser(userId, request.fresh)) {
            is Either.Right -> result.b
            is Either.Left -> return Either.Left(result.a)
        }

        return Either.Right(user.denormalize())
    }
}
