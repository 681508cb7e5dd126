/*
 * Influencer read and write operations shared by the memory and database stores. The type
 * parameter picks each store's Cachable record type, and lookups report a miss as Left.
 */
package com.syvario.chatme.influencers.repository.local

import com.syvario.chatme.influencers.models.Influencer
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.Cachable
import com.syvario.core.repository.local.LocalDatasource

interface InfluencerLocalDataSource<T : Cachable> : LocalDatasource<T> {
    fun getInfluencer(id: String): Either<Failure, Influencer>
    fun saveInfluencer(influencer: Influencer): Either<Failure, Unit>
    fun getInfluencerByInstagramHandler(instagramHandler: String): Either<Failure, Influencer>
}
