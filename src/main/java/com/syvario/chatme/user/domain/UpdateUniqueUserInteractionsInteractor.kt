/*
 * Saves a user's interactions record through the repository: run copies the request's Interactions
 * with a fixed id and returns the repository's Either result, failures included, unchanged.
 */
package com.syvario.chatme.user.domain

import com.syvario.chatme.user.model.Interactions
import com.syvario.chatme.user.repository.InteractionsRepository
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.interactor.BaseInteractor
import javax.inject.Inject
import kotlin.Unit

class UpdateUniqueUserInteractionsInteractor @Inject constructor(
    private val userRepository: InteractionsRepository
) : BaseInteractor<UpdateUniqueUserInteractionsInteractor.Request, Unit>() {

    /**
     * Carries the record to save; its own id is ignored, and copy leaves the caller's instance
     * unmodified.
     */
    data class Request(val interactions: Interactions)
    
    // Interactions are always stored under the fixed id "1"
    override suspend fun run(request: Request): Either<Failure, Unit> =
            userRepository.insertInteractions(request.interactions.copy(id = "1"))
}
