/*
 * Creates a user through the repository, records the new user's id as the current user, and
 * returns the user denormalized. A repository failure is returned unchanged and ends the run
 * before any id is saved.
 */
package com.syvario.chatme.user.domain

import com.syvario.chatme.user.model.User
import com.syvario.chatme.user.repository.Gender
import com.syvario.chatme.user.repository.UserPreferences
import com.syvario.chatme.user.repository.UserRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.domain.SaveCurrentUserIdInteractor
import javax.inject.Inject

class CreateUserInteractor @Inject constructor(
        private val repository: UserRepository,
        private val saveCurrentUserIdInteractor: SaveCurrentUserIdInteractor
    ) : BaseInteractor<CreateUserInteractor.Request, User>(), UserDenormalizer {

        override suspend fun run(request: Request): Either<Failure, User> {
            // The whole Request goes to createUser. A Left stops here with the same Failure.
            val user = when (val result = repository.createUser(request)) {
                is Either.Right -> result.b
                is Either.Left -> return Either.Left(result.a)
            }

            // This is reached only after a successful create, so the saved id always comes from a
            // user the repository returned.
            saveCurrentUserIdInteractor(user.id)

            return Either.Right(user.denormalize())
        }

        /**
         * These are the creation inputs, handed to the repository as they are.
         */
        data class Request(
            val bornAt: Long,
            val gender: Gender,
            val preferences: UserPreferences,
        )
}
