/*
 * Fetches one influencer or a page of name-search results from InfluencerApi and turns the
 * Retrofit response into an Either of Failure or a model. Each method gives safeApiCall the
 * current network availability and a block that runs the request and maps the response body.
 */
package com.syvario.chatme.influencers.repository.network

import com.syvario.chatme.influencers.models.Influencer
import com.syvario.chatme.influencers.repository.model.RepositoryInfluencerListResponse
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.utils.NetworkManager
import com.syvario.core.utils.isNetworkAvailable
import com.syvario.network.ApiClient
import com.syvario.network.client.map

class InfluencerApiClient(
    private val api: InfluencerApi,
    private val networkManager: NetworkManager
) : InfluencerNetworkDataSource, ApiClient {
    override fun getInfluencer(id: String): Either<Failure, Influencer> = safeApiCall(
        networkManager.isNetworkAvailable()
    ) {
        // execute() runs the request synchronously and blocks the calling thread; the !! throws
        // NullPointerException when the body passed to map is null.
        api.getInfluencer(id).execute()
            .map { it!!.toDomain() }
    }

    override fun getInfluencerByName(limit: Int,
                                     offset: Int,
                                     search: String): Either<Failure, RepositoryInfluencerListResponse> = safeApiCall(
        networkManager.isNetworkAvailable()
    ) {
        api.searchInfluencers(limit =limit,
        offset = offset,
        name = search).execute()
            .map { it!!.toRepository() }
    }

}
