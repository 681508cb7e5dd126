/*
 * Stores a token string through the repository and returns its result unchanged; no validation or
 * fallback happens here.
 */
package com.syvario.keychain.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.repository.KeychainRepository
import javax.inject.Inject

class SaveTokenInteractor @Inject constructor(
    private val repository: KeychainRepository
) : BaseInteractor<String, Unit>() {

    override suspend fun run(request: String): Either<Failure, Unit> {
        return repository.saveToken(request)
    }
}
