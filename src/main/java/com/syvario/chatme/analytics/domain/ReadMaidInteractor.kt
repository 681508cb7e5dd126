/*
 * Reads the Maid value from ZeotapRepository, with Unit as the request so callers supply nothing.
 */
package com.syvario.chatme.analytics.domain

import com.syvario.chatme.analytics.model.zeotap.Maid
import com.syvario.chatme.analytics.repository.repository.zeotap.ZeotapRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class ReadMaidInteractor @Inject constructor(
    private val repository: ZeotapRepository
) : BaseInteractor<Unit, Maid>() {

    override suspend fun run(request: Unit): Either<Failure, Maid> {
        // The repository's Failure or Maid reaches the caller unchanged.
        return repository.requestMaid()
    }

}
