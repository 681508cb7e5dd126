/*
 * Returns the interactions record stored under the fixed id UNIQUE_INTERACTIONS_ID, passing the
 * repository's Either through unchanged. The Unit request carries no input.
 */
package com.syvario.chatme.user.domain

import com.syvario.chatme.user.model.Interactions
import com.syvario.chatme.user.repository.InteractionsRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import javax.inject.Inject

class GetUniqueUserInteractionsInteractor @Inject constructor(
    private val userRepository: InteractionsRepository
) : BaseInteractor<Unit, Interactions>() {

    override suspend fun run(request: Unit): Either<Failure, Interactions> {
        // The same id is requested every time, so every caller reads one shared record.
        return userRepository.getInteractions(
            id = UNIQUE_INTERACTIONS_ID
        )
    }
}
