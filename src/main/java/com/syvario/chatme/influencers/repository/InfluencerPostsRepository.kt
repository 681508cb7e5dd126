/*
 * Contract for reading influencer posts a page at a time by offset and pageSize, with failures
 * returned as the Left of Either.
 */
package com.syvario.chatme.influencers.repository

import com.syvario.chatme.influencers.models.InfluencerPostResponse
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface InfluencerPostsRepository {

    fun getInfluencersPosts(
        offset: Int,
        pageSize: Int,
        userId: String?
    ): Either<Failure, InfluencerPostResponse>

    fun getPostsByInfluencer(
        offset: Int,
        pageSize: Int,
        instagramHandler: String?
    ): Either<Failure, InfluencerPostResponse>
}
