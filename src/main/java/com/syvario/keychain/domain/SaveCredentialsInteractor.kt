/*
 * Passes a Credentials value straight to the repository for storage and returns its Either
 * unchanged, so any Failure reaches the caller.
 */
package com.syvario.keychain.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.model.Credentials
import com.syvario.keychain.repository.KeychainRepository
import javax.inject.Inject

class SaveCredentialsInteractor @Inject constructor(
    private val repository : KeychainRepository
) : BaseInteractor<Credentials, Unit>() {

    override suspend fun run(request : Credentials) : Either<Failure, Unit> {
        return repository.saveCredentials(request)
    }
}
