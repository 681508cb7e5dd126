/*
 * Database-backed influencer store. Reads go through the DAO and then checkInvalidation, which
 * turns a row into a domain Influencer only when isValid accepts it under the given policies.
 * Writes convert the influencer to an entity and insert it.
 */
package com.syvario.chatme.influencers.repository.local

import com.syvario.chatme.influencers.models.Influencer
import com.syvario.chatme.influencers.repository.local.room.InfluencerDatabase
import com.syvario.chatme.influencers.repository.local.room.InfluencerEntity
import com.syvario.chatme.influencers.repository.local.room.toDatabaseEntity
import com.syvario.chatme.influencers.repository.local.room.toDomain
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.InvalidationPolicy

class InfluencerDatabaseClient(
    private val db: InfluencerDatabase,
    override val policies: Set<InvalidationPolicy>
) : InfluencerLocalDataSource<InfluencerEntity> {

    override fun getInfluencer(id: String): Either<Failure, Influencer> =
        checkInvalidation(db.influencerDao().readInfluencer(id))

    /**
     * Always returns Right, and any error thrown by the DAO insert is not caught here.
     */
    override fun saveInfluencer(influencer: Influencer): Either<Failure, Unit> {
        db.influencerDao().insertInfluencer(influencer.toDatabaseEntity())
        return Either.Right(Unit)
    }

    override fun getInfluencerByInstagramHandler(instagramHandler: String): Either<Failure, Influencer> =
        checkInvalidation(db.influencerDao().readInfluencerByInstagramHandler(instagramHandler))

    /**
     * A missing row and a row failing isValid both give Failure.ElementNotFound and differ only in
     * the message, so callers see the same failure type in either case.
     */
    private fun checkInvalidation(entity: InfluencerEntity?): Either<Failure, Influencer> = if (entity != null) {
        if (isValid(entity)) {
            Either.Right(entity.toDomain())
        } else {
            Either.Left(Failure.ElementNotFound("invalidated"))
        }
    } else {
        Either.Left(Failure.ElementNotFound("Influencer not found on database"))
    }
}
