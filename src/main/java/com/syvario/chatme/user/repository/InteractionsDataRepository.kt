/*
 * Implements the interactions repository by passing each call straight to the local data source,
 * so its Either result, including any Failure, reaches the caller unchanged.
 */
package com.syvario.chatme.user.repository

import com.syvario.chatme.user.model.Interactions
import com.syvario.chatme.user.repository.local.InteractionsLocalDataSource
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

class InteractionsDataRepository(val db: InteractionsLocalDataSource) : InteractionsRepository {
    override suspend fun insertInteractions(interactions: Interactions): Either<Failure, Unit> {
        // Insert maps to saveInteractions; no memory or network layer is involved.
        return db.saveInteractions(interactions)
    }

    override suspend fun getInteractions(id: String): Either<Failure, Interactions> {
        return db.getInteractions(id)
    }
}
