/*
 * Fetches image search results from the network and writes each successful page's results into the
 * memory data source. getImageSearches only delegates to the network path, and memory is only
 * written here, never read. On failure nothing is saved.
 */
package com.syvario.chatme.discovery.repository

import com.syvario.chatme.discovery.model.DiscoveryImageSearch
import com.syvario.chatme.discovery.model.DiscoveryImageSearchResponse
import com.syvario.chatme.discovery.model.DiscoveryImageSearchSize
import com.syvario.chatme.discovery.repository.local.DiscoveryImageSearchesLocalDataSource
import com.syvario.chatme.discovery.repository.local.model.CachableImageSearch
import com.syvario.chatme.discovery.repository.network.DiscoveryImageSearchesNetworkDataSource
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

class DiscoveryImageSearchesDataRepository(
    val network: DiscoveryImageSearchesNetworkDataSource,
    val memory: DiscoveryImageSearchesLocalDataSource<CachableImageSearch>
) : DiscoveryImageSearchesRepository {

    override fun getImageSearches(
        offset: Int,
        pageSize: Int,
        search: String,
        size: DiscoveryImageSearchSize
    ): Either<Failure, DiscoveryImageSearchResponse> {
        // Every call goes to the network, whatever memory already holds.
        return getImageSearchesFromNetwork(offset, pageSize, search, size)
    }

    private fun getImageSearchesFromNetwork(
        offset: Int,
        pageSize: Int,
        search: String,
        size: DiscoveryImageSearchSize
    ): Either<Failure, DiscoveryImageSearchResponse> {
        // Offset, page size, search and size reach the network source unchanged.
        val response = network.getImageSearches(offset, pageSize, search, size)
        // Cache the results; the network response itself is returned unchanged
        when (response) {
            is Either.Left -> Either.Left(response.a)
            is Either.Right -> Either.Right(persistImageSearchesList(response.b.imageSearches))
        }
        // The value of the when above is dropped, so the save's return value never reaches the
        // caller.
        return response
    }

    /**
     * Only the results list is saved; offset and total are not stored.
     */
    private fun persistImageSearchesList(imageSearches: List<DiscoveryImageSearch>) = memory.saveImageSearchList(imageSearches)
}
