/*
 * Reads the stored token string from the repository.
 */
package com.syvario.keychain.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.repository.KeychainRepository
import javax.inject.Inject

class ReadTokenInteractor @Inject constructor(
    private val repository: KeychainRepository
) : BaseInteractor<Unit, String>() {

    override suspend fun run(request: Unit): Either<Failure, String> {
        // Any Left from the repository is returned as is; unlike the session and UUID reads, no
        // token is created here.
        return repository.readToken()
    }
}
