/*
 * Contract for fetching the topic list as either a Failure or a topics response.
 */
package com.syvario.chatme.discovery.repository.network

import com.syvario.chatme.discovery.model.DiscoveryTopicsResponse
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface DiscoveryTopicsNetworkDataSource {
    fun getTopics(): Either<Failure, DiscoveryTopicsResponse>
}
