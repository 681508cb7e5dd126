package com.syvario.chatme.user.repository.local

import com.syvario.chatme.user.model.Interactions
import com.syvario.chatme.user.repository.local.room.StatsDatabase
import com.syvario.chatme.user.repository.local.room.toDataBaseEntity
import com.syvario.chatme.user.repository.local.room.toDomain
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toLeft
import com.syvario.core.functional.toRight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InteractionsDatabaseClient(private val db: StatsDatabase) : InteractionsLocalDataSource {

    override suspend fun saveInteractions(interactions: Interactions): Either<Failure, Unit> = withContext(
        Dispatchers.IO) {
        // An exception from the insert is not caught, so it propagates and no Left is built.
        db.interactionsDao().insertInteractions(interactions.toDataBaseEntity())
        Unit.toRight()
    }

    override suspend fun getInteractions(id: String): Either<Failure, Interactions> = withContext(Dispatchers.IO) {
        // A missing row gives null, and the safe calls carry it through to the ElementNotFound
        // Left instead of a Right.
        db.interactionsDao().readInteractions(id)?.toDomain()?.toRight()
            ?: Failure.ElementNotFound("Interactions not found on DB").toLeft()
    }
}
