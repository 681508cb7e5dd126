/*
 * Declares a local store for a single SourceLinkType value with no key, read and written through
 * Either results.
 */
package com.syvario.chatme.product.repository.local

import com.syvario.chatme.product.model.SourceLinkType
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.repository.local.Cachable
import com.syvario.core.repository.local.LocalDatasource

interface ProductSearchLocalDataSource<T : Cachable> : LocalDatasource<T> {
    fun getProductSearchSource(): Either<Failure, SourceLinkType>
    fun saveProductSearchSource(source: SourceLinkType): Either<Failure, Unit>
}
