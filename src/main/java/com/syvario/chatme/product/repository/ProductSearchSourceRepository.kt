/*
 * Declares a suspending read and save of the product search source, each returning either a
 * Failure or its result.
 */
package com.syvario.chatme.product.repository

import com.syvario.chatme.product.model.SourceLinkType
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface ProductSearchSourceRepository {
    suspend fun getProductSearchSource(): Either<Failure, SourceLinkType>

    suspend fun saveProductSearchSource(source: SourceLinkType): Either<Failure, Unit>
}
