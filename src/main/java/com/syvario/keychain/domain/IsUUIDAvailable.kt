package com.syvario.keychain.domain

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import com.syvario.keychain.repository.KeychainRepository

import javax.inject.Inject

/**
 * IsUUIDAvailable
 */

class IsUUIDAvailable @Inject constructor(private val repository: KeychainRepository) : BaseInteractor<Unit, Unit>() {
    /**
     * @invoke outputs either [Failure] or [Unit] meaning that the KeychainRepository has the UUID or not
     * @see Either
     * @see KeychainRepository
     */
    override suspend fun run(request: Unit): Either<Failure, Unit> {
        // Only presence matters. Right(Unit) means a UUID was read, and the value itself is never
        // returned.
        return repository.readUUID().mapToEmpty()
    }
}
