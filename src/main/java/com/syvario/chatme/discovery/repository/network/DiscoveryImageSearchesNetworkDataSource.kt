/*
 * Contract for fetching image searches page by page, returning either a Failure or a response
 * holding the results, offset and total.
 */
package com.syvario.chatme.discovery.repository.network

import com.syvario.chatme.discovery.model.DiscoveryImageSearchResponse
import com.syvario.chatme.discovery.model.DiscoveryImageSearchSize
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface DiscoveryImageSearchesNetworkDataSource {
    fun getImageSearches(
        offset: Int,
        pageSize: Int,
        search: String,
        size: DiscoveryImageSearchSize
    ): Either<Failure, DiscoveryImageSearchResponse>
}
