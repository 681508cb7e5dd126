/*
 * Serves pages of influencer posts from the network and copies each successful network result into
 * a local posts store. Both public reads fetch through one private helper. getPostsByInfluencer
 * first checks connectivity, then reads the store, and places the network call in the block given
 * to left. Whenever the network is called, its Either is returned as received, and saving runs as
 * a side effect whose outcome never reaches the caller.
 */
package com.syvario.chatme.influencers.repository

import com.syvario.chatme.influencers.models.InfluencerPost
import com.syvario.chatme.influencers.models.InfluencerPostResponse
import com.syvario.chatme.influencers.repository.local.InfluencerPostsLocalDataSource
import com.syvario.chatme.influencers.repository.local.model.CachableInfluencerResponse
import com.syvario.chatme.influencers.repository.network.InfluencerPostsNetworkDataSource
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.network.repository.datasource.ConnectivityDataSource

class InfluencerPostsDataRepository(
    val network: InfluencerPostsNetworkDataSource,
    private val connectionStatus: ConnectivityDataSource,
    private val influencerMemory: InfluencerPostsLocalDataSource<CachableInfluencerResponse>
) : InfluencerPostsRepository {

    /**
     * Default nulls let each caller name just one filter. getInfluencersPosts passes userId by
     * name, and getNetworkPostsByInfluencer passes the handler by position, so the other filter
     * stays null.
     */
    private fun getInfluencersPostsFromNetwork(
        offset: Int,
        pageSize: Int,
        instagramHandler: String? = null,
        userId: String? = null
    ): Either<Failure, InfluencerPostResponse> =
        network.getInfluencerPosts(offset, pageSize, instagramHandler, userId)

    /**
     * Only the posts list is handed to the store, so nothing else in the response is saved on this
     * path.
     */
    private fun persistInfluencerPosts(influencerPosts: List<InfluencerPost>): Either<Failure, Unit> {
        return influencerMemory.saveInfluencersPosts(influencerPosts)
    }

    private fun persistPostsByInfluencer(
        instagramHandler: String?,
        influencerPostResponse: InfluencerPostResponse
    ): Either<Failure, Unit> {
        return influencerMemory.savePostsResponseByInfluencer(
            instagramHandler,
            influencerPostResponse
        )
    }

    override fun getInfluencersPosts(
        offset: Int,
        pageSize: Int,
        userId: String?
    ): Either<Failure, InfluencerPostResponse> {

        // also returns the network Either itself, so a failing save cannot change what the caller
        // receives. Only a Right starts the save.
        return getInfluencersPostsFromNetwork(offset, pageSize, userId = userId).also { rRest ->
            when (rRest) {
                is Either.Left -> Either.Left(rRest.a)
                is Either.Right -> Either.Right(persistInfluencerPosts(rRest.b.posts))
            }
        }
    }

    override fun getPostsByInfluencer(
        offset: Int,
        pageSize: Int,
        instagramHandler: String?
    ): Either<Failure, InfluencerPostResponse> {
        // The cache read sits inside flatMap on the connectivity result, so even posts already in
        // the store are read only through that check.
        return connectionStatus.isNetworkAvailable().flatMap {
            // Cached posts first, network only when the cache has nothing usable
            influencerMemory.getPostsResponseByInfluencer(instagramHandler, offset, pageSize)
                .left {
                    getNetworkPostsByInfluencer(offset, pageSize, instagramHandler)
                }
        }
    }

    private fun getNetworkPostsByInfluencer(
        offset: Int,
        pageSize: Int,
        instagramHandler: String?
    ): Either<Failure, InfluencerPostResponse> {
        // Saves the whole response under the handler, which may be null. getPostsByInfluencer
        // reads with that same key, and also drops the save's result.
        return getInfluencersPostsFromNetwork(offset, pageSize, instagramHandler).also { rRest ->
            when (rRest) {
                is Either.Left -> Either.Left(rRest.a)
                is Either.Right -> Either.Right(
                    persistPostsByInfluencer(
                        instagramHandler,
                        rRest.b
                    )
                )
            }
        }
    }
}
