/*
 * Reads the account id from SyteRepository; the Unit request means callers pass no input, and
 * nothing here caches or changes the result.
 */
package com.syvario.chatme.analytics.domain

import com.syvario.chatme.analytics.model.syte.AccountId
import com.syvario.chatme.analytics.repository.repository.syte.SyteRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class ReadAccountIdInteractor @Inject constructor(
    private val repository: SyteRepository
) : BaseInteractor<Unit, AccountId>() {

    override suspend fun run(request: Unit): Either<Failure, AccountId> {
        // A Failure or an AccountId passes through unwrapped.
        return repository.requestAccountId()
    }

}
