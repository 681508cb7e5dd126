/*
 * Suspending contract to read Interactions by id and to save them, with failures returned as Left.
 */
package com.syvario.chatme.user.repository.local

import com.syvario.chatme.user.model.Interactions
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface InteractionsLocalDataSource {
    suspend fun getInteractions(id: String): Either<Failure, Interactions>

    suspend fun saveInteractions(interactions: Interactions): Either<Failure, Unit>
}
