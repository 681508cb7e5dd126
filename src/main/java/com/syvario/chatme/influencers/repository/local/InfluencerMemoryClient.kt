/*
 * Keeps influencers in a map keyed by id value, each wrapped as a CachableInfluencer, and returns
 * one only while isValid accepts the stored entry.
 */
package com.syvario.chatme.influencers.repository.local

import com.syvario.chatme.influencers.models.Influencer
import com.syvario.chatme.influencers.repository.local.model.CachableInfluencer
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.InvalidationPolicy

class InfluencerMemoryClient(
    override val policies: Set<InvalidationPolicy>
) : InfluencerLocalDataSource<CachableInfluencer> {

    /**
     * Saving the same id again replaces the entry. Invalidated entries stay in the map and keep
     * failing reads until they are overwritten.
     */
    private var influencers: MutableMap<String, CachableInfluencer> = LinkedHashMap()

    override fun getInfluencer(id: String): Either<Failure, Influencer> {
        val influencer = influencers[id]
        return if (influencer != null) {
            if (isValid(influencer)) {
                Either.Right(influencer.toDomain())
            } else {
                Either.Left(Failure.ElementNotFound("invalidated"))
            }
        } else {
            Either.Left(Failure.ElementNotFound("Influencer not found on Memory datasource"))
        }
    }

    override fun saveInfluencer(influencer: Influencer): Either<Failure, Unit> {
        influencers[influencer.id.value] = influencer.toCachable()
        return Either.Right(Unit)
    }

    /**
     * Uses the handler as a map key, so it finds an influencer only when the handler equals a
     * stored id value.
     */
    override fun getInfluencerByInstagramHandler(instagramHandler: String) =
        getInfluencer(instagramHandler)
}
