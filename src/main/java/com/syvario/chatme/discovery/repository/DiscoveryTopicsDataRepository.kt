/*
 * Serves discovery topics from the memory data source first and calls the network only when that
 * read fails. A successful network fetch has its topics saved into memory before the network
 * response is returned. The network fallback takes no paging arguments.
 */
package com.syvario.chatme.discovery.repository

import com.syvario.chatme.discovery.model.DiscoveryTopic
import com.syvario.chatme.discovery.model.DiscoveryTopicsResponse
import com.syvario.chatme.discovery.repository.local.DiscoveryTopicsLocalDataSource
import com.syvario.chatme.discovery.repository.local.model.CachableTopic
import com.syvario.chatme.discovery.repository.network.DiscoveryTopicsNetworkDataSource
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

class DiscoveryTopicsDataRepository(
    val network: DiscoveryTopicsNetworkDataSource,
    val memory: DiscoveryTopicsLocalDataSource<CachableTopic>
) : DiscoveryTopicsRepository {

    override fun getTopics(offset: Int, pageSize: Int): Either<Failure, DiscoveryTopicsResponse> {
        // The total is set to the size of the list just read, not a grand total; for example, 20
        // topics read at offset 40 give offset 40 and total 20.
        var response = memory.getTopics(offset, pageSize).run {
            when (this) {
                is Either.Left -> Either.Left(this.a)
                is Either.Right -> Either.Right(DiscoveryTopicsResponse(this.b, offset, this.b.size.toLong()))
            }
        }

        // Only a Left from memory leads to the network; an empty list from memory is a Right and
        // is returned as is.
        if(response is Either.Left) {
            response = getTopicsFromNetwork()
        }

        return response
    }

    private fun getTopicsFromNetwork() : Either<Failure, DiscoveryTopicsResponse> {
        // No offset or page size is passed, so the fallback does not follow the paging the caller
        // asked for.
        val response = network.getTopics()
        // Cache the topics; the network response itself is returned unchanged
        when (response) {
            is Either.Left -> Either.Left(response.a)
            is Either.Right -> Either.Right(persistTopicsList(response.b.topics))
        }
        return response
    }

    private fun persistTopicsList(topics: List<DiscoveryTopic>): Either<Failure, Unit> {
        return memory.saveTopics(topics)
    }
}
