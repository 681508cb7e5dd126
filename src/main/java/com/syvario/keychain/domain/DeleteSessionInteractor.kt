/*
 * Clears the session through the repository and returns the repository's success or failure
 * without change; the request carries no data.
 */
package com.syvario.keychain.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.repository.KeychainRepository

import javax.inject.Inject

/**
 * DeleteSessionInteractor
 */

class DeleteSessionInteractor @Inject constructor(private val repository: KeychainRepository) : BaseInteractor<Unit, Unit>() {
    override suspend fun run(request: Unit): Either<Failure, Unit> = repository.deleteSession()
}
