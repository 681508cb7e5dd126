/*
 * Fetches a page of image searches through Retrofit: it builds a request body from paging, query
 * and size, executes the call synchronously on the caller's thread, and maps the reply to domain
 * results. The network-availability flag is handed to safeApiCall together with the call block.
 */
package com.syvario.chatme.discovery.repository.network

import com.syvario.chatme.discovery.model.DiscoveryImageSearchResponse
import com.syvario.chatme.discovery.model.DiscoveryImageSearchSize
import com.syvario.chatme.discovery.repository.network.model.ImageSearchesApiRequest
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.utils.NetworkManager
import com.syvario.core.utils.isNetworkAvailable
import com.syvario.network.ApiClient
import com.syvario.network.client.map

class DiscoveryImageSearchesApiClient(
    private val api: DiscoveryImageSearchesApi,
    private val networkManager: NetworkManager
) : DiscoveryImageSearchesNetworkDataSource, ApiClient {
    override fun getImageSearches(
        offset: Int,
        pageSize: Int,
        search: String,
        size: DiscoveryImageSearchSize
    ): Either<Failure, DiscoveryImageSearchResponse> =
        safeApiCall(networkManager.isNetworkAvailable) {
            // execute() blocks; each body item is mapped to the domain, offset passes through, and
            // total is widened to Long.
            api.getImageSearches(buildImageSearchesApiRequest(offset, pageSize, search, size))
                .execute().map { DiscoveryImageSearchResponse(it!!.imageSearches.map { it.toDomain() }, it.offset, it.total.toLong()) }
        }

    private fun buildImageSearchesApiRequest(
        offset: Int,
        pageSize: Int,
        search: String,
        size: DiscoveryImageSearchSize
    ) = ImageSearchesApiRequest(offset, pageSize, search, size.toApiRequest())
}
