/*
 * Deletes the stored token through the repository and returns its Either directly; unlike the
 * current-user-id deletion, nothing is read first.
 */
package com.syvario.keychain.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.repository.KeychainRepository

import javax.inject.Inject

class DeleteTokenInteractor @Inject constructor(private val repository: KeychainRepository) : BaseInteractor<Unit, Unit>() {
    override suspend fun run(request: Unit): Either<Failure, Unit> = repository.deleteToken()
}
