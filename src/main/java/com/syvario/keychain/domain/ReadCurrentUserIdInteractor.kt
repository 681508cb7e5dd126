/*
 * Reads the current user id as a String straight from the repository, passing its success or
 * failure through unchanged; the request carries no data.
 */
package com.syvario.keychain.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.repository.KeychainRepository

import javax.inject.Inject

class ReadCurrentUserIdInteractor @Inject constructor(private val repository: KeychainRepository) : BaseInteractor<Unit, String>() {
    override suspend fun run(request: Unit): Either<Failure, String> = repository.readCurrentUserId()
}
