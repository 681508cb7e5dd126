/*
 * Stores a user id string through the repository; the string is passed as is, with no checks, and
 * the repository's Either is returned directly.
 */
package com.syvario.keychain.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.repository.KeychainRepository
import javax.inject.Inject

class SaveCurrentUserIdInteractor @Inject constructor(
    private val repository : KeychainRepository
) : BaseInteractor<String, Unit>() {
    override suspend fun run(request: String): Either<Failure, Unit> {
        return repository.saveCurrentUserId(request)
    }
}
