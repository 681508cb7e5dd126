/*
 * Keeps discovery topics in an in-memory map keyed by the string value of each topic's id,
 * wrapping them in CachableTopic on save and unwrapping them on read. Every read filters entries
 * through isValid with the constructor's policies, while writes and deletes always return Right.
 */
package com.syvario.chatme.discovery.repository.local

import com.syvario.chatme.discovery.model.DiscoveryTopic
import com.syvario.chatme.discovery.repository.local.model.CachableTopic
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.InvalidationPolicy

class DiscoveryTopicsMemoryClient(override val policies: Set<InvalidationPolicy>) : DiscoveryTopicsLocalDataSource<CachableTopic> {
    /**
     * Keys come from topic.id.value, so getTopic and deleteTopic must be given that same string.
     */
    private var topics: MutableMap<String, CachableTopic> = mutableMapOf()

    override fun getTopic(id: String): Either<Failure, DiscoveryTopic> {
        topics[id]?.also {
            // An entry that fails isValid yields ElementNotFound but remains stored.
            return if ( isValid(it) ) {
                Either.Right(it.toTopic())
            } else {
                Either.Left(Failure.ElementNotFound("invalidated"))
            }
        }

        return Either.Left(Failure.ElementNotFound("Topic not found on Memory datasource"))
    }

    override fun saveTopic(topic: DiscoveryTopic): Either<Failure, Unit> {
        topics[topic.id.value] = topic.toCachableTopic()
        return Either.Right(Unit)
    }

    override fun getTopics(offset: Int, pageSize: Int): Either<Failure, List<DiscoveryTopic>> {
        val validTopics = topics.values.filter { isValid(it) }
        // Returns a Left when no entry is valid, which includes the case where the map is empty.
        return if (validTopics.isEmpty())
            Either.Left(Failure.ElementNotFound("Topics not found on Memory datasource"))
        else
            Either.Right(validTopics.map { it.toTopic() })
    }

    override fun saveTopics(productList: List<DiscoveryTopic>): Either<Failure, Unit> {
        // When several topics share an id, the last one in the list wins, and stored entries with
        // other ids are kept.
        topics.putAll(productList.associateBy({ it.id.value }, { it.toCachableTopic() }))
        return Either.Right(Unit)
    }

    override fun deleteTopic(id: String): Either<Failure, Unit> {
        // Deleting an unknown id does nothing and still returns Right.
        topics.remove(id)
        return Either.Right(Unit)
    }
}

private fun CachableTopic.toTopic(): DiscoveryTopic = this.topic
private fun DiscoveryTopic.toCachableTopic(): CachableTopic =
        CachableTopic(this)
