/*
 * Removes the current user id by first reading it and then deleting by that value.
 */
package com.syvario.keychain.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.repository.KeychainRepository

import javax.inject.Inject

class DeleteCurrentUserIdInteractor @Inject constructor(private val repository: KeychainRepository) : BaseInteractor<Unit, Unit>() {

    /**
     * Deletion needs the id, so a failed read becomes the result and no delete is attempted.
     */
    override suspend fun run(request: Unit): Either<Failure, Unit> = when (val userId = repository.readCurrentUserId()) {
        is Either.Right -> repository.deleteCurrentUserId(userId.b)
        is Either.Left -> userId
    }
}
