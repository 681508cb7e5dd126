/*
 * Declares the local cache contract for discovery topics, addressed by a string id, with every
 * operation returning an Either whose left side is a Failure.
 */
package com.syvario.chatme.discovery.repository.local

import com.syvario.chatme.discovery.model.DiscoveryTopic
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.Cachable
import com.syvario.core.repository.local.LocalDatasource

/**
 * T is the Cachable type that an implementation stores each topic as.
 */
interface DiscoveryTopicsLocalDataSource<T : Cachable> : LocalDatasource<T> {
    fun getTopic(id: String): Either<Failure, DiscoveryTopic>
    fun saveTopic(topic: DiscoveryTopic): Either<Failure, Unit>
    fun getTopics(offset: Int, pageSize: Int) : Either<Failure, List<DiscoveryTopic>>
    fun saveTopics(productList: List<DiscoveryTopic>) : Either<Failure, Unit>
    fun deleteTopic(id: String): Either<Failure, Unit>
}
