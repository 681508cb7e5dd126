/*
 * Loads a page of influencer posts through InfluencerPostApi and turns the Retrofit response into
 * an Either of Failure or InfluencerPostResponse. The network availability check is evaluated
 * first and passed to safeApiCall, together with a block that runs the request synchronously and
 * maps the body.
 */
package com.syvario.chatme.influencers.repository.network

import com.syvario.chatme.influencers.models.InfluencerPostResponse
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.utils.NetworkManager
import com.syvario.core.utils.isNetworkAvailable
import com.syvario.network.ApiClient
import com.syvario.network.client.map

class InfluencerPostsApiClient(
    private val api: InfluencerPostApi, private val networkManager: NetworkManager
) : InfluencerPostsNetworkDataSource, ApiClient {

    override fun getInfluencerPosts(
        offset: Int,
        pageSize: Int,
        instagramHandler: String?,
        userId: String?
    ): Either<Failure, InfluencerPostResponse> = safeApiCall(
        networkManager.isNetworkAvailable()
    ) {
        // pageSize becomes the request's limit; the nullable filters are forwarded unchanged.
        api.getInfluencerPost(
            limit = pageSize,
            offset = offset,
            instagramHandler = instagramHandler,
            userId = userId
        ).execute()
            .map {
                // The arguments are positional, so they must follow the constructor's parameter
                // order; the !! throws when the body is null.
                InfluencerPostResponse(
                    it!!.limit,
                    it.offset,
                    it.total,
                    it.influencerPosts.map { post -> post.toDomain() })
            }
    }


}
