/*
 * Defines how influencer posts are fetched over the network, page by page.
 */
package com.syvario.chatme.influencers.repository.network

import com.syvario.chatme.influencers.models.InfluencerPostResponse
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface InfluencerPostsNetworkDataSource {
    /**
     * The null defaults let callers omit either filter, and Kotlin overrides inherit these
     * defaults.
     */
    fun getInfluencerPosts(
        offset: Int, pageSize: Int, instagramHandler: String? = null, userId: String? = null
    ): Either<Failure, InfluencerPostResponse>

}
