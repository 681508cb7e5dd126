/*
 * Reads the Key from ZeotapRepository; the Unit request means there is no input to validate.
 */
package com.syvario.chatme.analytics.domain

import com.syvario.chatme.analytics.model.zeotap.Key
import com.syvario.chatme.analytics.repository.repository.zeotap.ZeotapRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor

import javax.inject.Inject

class ReadKeyInteractor @Inject constructor(
    private val repository: ZeotapRepository
) : BaseInteractor<Unit, Key>() {

    override suspend fun run(request: Unit): Either<Failure, Key> {
        // The Either is returned as produced, with no caching between calls.
        return repository.requestKey()
    }

}
