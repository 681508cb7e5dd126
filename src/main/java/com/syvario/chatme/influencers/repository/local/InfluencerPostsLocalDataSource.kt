/*
 * Contract for a posts store that keeps a flat posts list and whole responses keyed by Instagram
 * handler, with each read paged by offset and pageSize.
 */
package com.syvario.chatme.influencers.repository.local

import com.syvario.chatme.influencers.models.InfluencerPost
import com.syvario.chatme.influencers.models.InfluencerPostResponse
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.Cachable
import com.syvario.core.repository.local.LocalDatasource

interface InfluencerPostsLocalDataSource<T : Cachable> : LocalDatasource<T> {
    fun getInfluencersPosts(offset: Int, pageSize: Int): Either<Failure, List<InfluencerPost>>
    fun getPostsResponseByInfluencer(instagramHandler: String?, offset: Int, pageSize: Int): Either<Failure, InfluencerPostResponse>
    fun saveInfluencersPosts(influencerPost: List<InfluencerPost>): Either<Failure, Unit>
    /**
     * The handler key may be null, because InfluencerPostsDataRepository passes its nullable
     * handler straight through for both save and read.
     */
    fun savePostsResponseByInfluencer(instagramHandler: String?, influencerPostResponse: InfluencerPostResponse): Either<Failure, Unit>
}
