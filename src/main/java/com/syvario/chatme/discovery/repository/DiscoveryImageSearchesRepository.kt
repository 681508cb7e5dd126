/*
 * Declares how to fetch one page of image search results for a search string and image size. The
 * call returns either a Failure or a paginated response.
 */
package com.syvario.chatme.discovery.repository

import com.syvario.chatme.discovery.model.DiscoveryImageSearchResponse
import com.syvario.chatme.discovery.model.DiscoveryImageSearchSize
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface DiscoveryImageSearchesRepository {
    fun getImageSearches(offset: Int, pageSize: Int, search: String, size: DiscoveryImageSearchSize): Either<Failure, DiscoveryImageSearchResponse>
}
