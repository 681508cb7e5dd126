/*
 * Declares how to read one page of discovery topics by offset and page size, returning either a
 * Failure or a paginated response.
 */
package com.syvario.chatme.discovery.repository

import com.syvario.chatme.discovery.model.DiscoveryTopicsResponse
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface DiscoveryTopicsRepository {
    fun getTopics(offset: Int, pageSize: Int): Either<Failure, DiscoveryTopicsResponse>
}
