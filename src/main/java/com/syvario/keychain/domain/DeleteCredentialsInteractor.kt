/*
 * Deletes the stored credentials through the repository and returns its Either unchanged, so any
 * repository failure reaches the caller as is.
 */
package com.syvario.keychain.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.repository.KeychainRepository

import javax.inject.Inject

/**
 * DeleteCredentialsInteractor
 */

class DeleteCredentialsInteractor @Inject constructor(private val repository: KeychainRepository) : BaseInteractor<Unit, Unit>() {
    override suspend fun run(request: Unit): Either<Failure, Unit> = repository.deleteCredentials()
}
