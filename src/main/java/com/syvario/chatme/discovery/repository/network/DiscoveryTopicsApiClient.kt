/*
 * Fetches all discovery topics in one synchronous Retrofit call, wrapped by safeApiCall with the
 * network-availability flag, and maps the listing to domain topics.
 */
package com.syvario.chatme.discovery.repository.network

import com.syvario.chatme.discovery.model.DiscoveryTopicsResponse
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.utils.NetworkManager
import com.syvario.core.utils.isNetworkAvailable
import com.syvario.network.ApiClient
import com.syvario.network.client.map

class DiscoveryTopicsApiClient(
    private val api: DiscoveryTopicsApi,
    private val networkManager: NetworkManager
) : DiscoveryTopicsNetworkDataSource, ApiClient {
    override fun getTopics(): Either<Failure, DiscoveryTopicsResponse> =
        safeApiCall(networkManager.isNetworkAvailable) {
            // Total is passed through without conversion here.
            api.getTopics()
                .execute().map { DiscoveryTopicsResponse(it!!.topics.map { it.toDomain() }, it.offset, it.total) }
        }
}
