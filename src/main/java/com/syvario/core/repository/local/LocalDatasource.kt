/*
 * Lets a local source check items against its invalidation policies and wrap a nullable item as an
 * Either.
 */
package com.syvario.core.repository.local

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toRight

interface LocalDatasource<T : Cachable> {

    /**
     * If this set is empty, every item counts as valid.
     */
    val policies: Set<InvalidationPolicy>

    // Every policy is evaluated; the item is valid only if all of them agree
    fun isValid(item: T): Boolean =
        policies.isEmpty() || policies.asSequence().map { it.isValid(item) }.reduce { acc, valid -> acc && valid }

    /**
     * A null item gives "item not found on the datasource", an invalid one gives "invalidated",
     * and only valid items reach mapper.
     */
    fun <S> T?.mapIfValid(mapper: (T)->S): Either<Failure, S> {
        this?.let { cacheableItem ->
            return if(isValid(cacheableItem))
                mapper(cacheableItem).toRight()
            else
                Either.Left(Failure.ElementNotFound("invalidated"))
        } ?: return Either.Left(Failure.ElementNotFound("item not found on the datasource"))
    }

}
