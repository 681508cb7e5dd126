/*
 * Resolves one influencer by trying the in-memory cache, then the database by id, then the
 * database by Instagram handler, and finally the network. Network results are saved to both memory
 * and the database. Name searches go straight to the network and are never cached.
 */
package com.syvario.chatme.influencers.repository

import com.syvario.chatme.influencers.models.Influencer
import com.syvario.chatme.influencers.repository.local.InfluencerLocalDataSource
import com.syvario.chatme.influencers.repository.local.model.CachableInfluencer
import com.syvario.chatme.influencers.repository.local.room.InfluencerEntity
import com.syvario.chatme.influencers.repository.model.RepositoryInfluencerListResponse
import com.syvario.chatme.influencers.repository.network.InfluencerNetworkDataSource
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

class InfluencersDataRepository(
    private val network: InfluencerNetworkDataSource,
    private val database: InfluencerLocalDataSource<InfluencerEntity>,
    private val memory: InfluencerLocalDataSource<CachableInfluencer>
) : InfluencersRepository {

    /**
     * Only the network step saves to memory, so an influencer found in the database is read from
     * the database again on every later call.
     */
    override fun getInfluencer(id: String): Either<Failure, Influencer> {
        return memory.getInfluencer(id).left {
            database.getInfluencer(id).left {
                database.getInfluencerByInstagramHandler(id).left {
                    getInfluencerFromNetwork(id)
                }
            }
        }
    }

    override fun getInfluencersByName(
        limit: Int,
        offset: Int,
        name: String
    ): Either<Failure, RepositoryInfluencerListResponse> {
        return network.getInfluencerByName(limit, offset, name)
    }

    private fun getInfluencerFromNetwork(id: String): Either<Failure, Influencer> =
        network.getInfluencer(id).also {
            when (it) {
                is Either.Right -> {
                    persistInfluencer(it.b)
                }
                is Either.Left -> {
                    Either.Left(it.a)
                }
            }
        }

    /**
     * The result of the memory save is ignored and the database result is returned, but
     * getInfluencerFromNetwork discards that result as well.
     */
    private fun persistInfluencer(it: Influencer): Either<Failure, Unit> {
        memory.saveInfluencer(it)
        return database.saveInfluencer(it)
    }

}
