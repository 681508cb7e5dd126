/*
 * Holds a SourceLinkType in memory, starting at SEARCH. Saving swaps in a copy with the new
 * source, and reading returns the current one.
 */
package com.syvario.chatme.product.repository.local

import com.syvario.chatme.product.model.SourceLinkType
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.InvalidationPolicy

class ProductSearchSourceClient(
    override val policies: Set<InvalidationPolicy>
) : ProductSearchLocalDataSource<CachableProductSearchSource> {

    /**
     * Because this starts non-null, a read before any save yields SEARCH.
     */
    private var cachableProductSearchSource: CachableProductSearchSource = CachableProductSearchSource(SourceLinkType.SEARCH)
    /**
     * No isValid check is made, so reads succeed whatever policies holds.
     */
    override fun getProductSearchSource(): Either<Failure, SourceLinkType> {
        return Either.Right(cachableProductSearchSource.source)
    }

    override fun saveProductSearchSource(source: SourceLinkType): Either<Failure, Unit> {
        cachableProductSearchSource = cachableProductSearchSource.copy(source = source)
        return Either.Right(Unit)
    }
}
