/*
 * Logs out remotely, then clears the stored token and the current user id. A remote failure is
 * turned into success, so local cleanup runs after every remote outcome.
 */
package com.syvario.chatme.auth.domain

import com.syvario.chatme.auth.repository.AuthenticationRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.domain.DeleteCurrentUserIdInteractor
import com.syvario.keychain.domain.DeleteTokenInteractor
import javax.inject.Inject

class LogoutInteractor @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val deleteToken: DeleteTokenInteractor,
    private val deleteCurrentUserId: DeleteCurrentUserIdInteractor
) : BaseInteractor<Unit, Unit>() {

    override suspend fun run(request: Unit): Either<Failure, Unit> {
        // A failed remote logout is ignored; local data is cleared anyway.
        val repositoryLogout: Either<Failure, Unit> = when (val result = authenticationRepository.logout()) {
            is Either.Right -> result
            is Either.Left -> Either.Right(Unit)
        }

        // repositoryLogout is always a Right at this point, so this block always runs.
        return repositoryLogout.flatMap {
            // The lambda returns its last expression, so the Either from deleteCurrentUserId is
            // returned and this call's result is dropped.
            deleteToken(Unit)
            deleteCurrentUserId(Unit)
        }
    }
}
