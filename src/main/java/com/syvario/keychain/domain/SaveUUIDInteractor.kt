/*
 * Saves a UUID through the repository; the UUID read interactor calls it after reading or creating
 * one and ignores the result.
 */
package com.syvario.keychain.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.model.UUID
import com.syvario.keychain.repository.KeychainRepository
import javax.inject.Inject

class SaveUUIDInteractor @Inject constructor(
    private val repository: KeychainRepository
) : BaseInteractor<SaveUUIDInteractor.Request, Unit>() {

    /**
     * Wrapper that holds the one UUID to save.
     */
    class Request(
        val uuid : UUID
    )

    override suspend fun run(request: Request): Either<Failure, Unit> {
        return repository.saveUUID(request.uuid)
    }
}
