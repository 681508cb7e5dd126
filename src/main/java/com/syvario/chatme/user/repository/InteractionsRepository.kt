/*
 * Declares suspending operations to store interactions and fetch them by id, each reporting
 * failure on Either's Left side.
 */
package com.syvario.chatme.user.repository

import com.syvario.chatme.user.model.Interactions
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface InteractionsRepository {
    suspend fun insertInteractions(interactions: Interactions):  Either<Failure, Unit>
    suspend fun getInteractions(id:String):  Either<Failure, Interactions>
}
