package com.syvario.core.pagination

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.pagination.models.PaginationParams
import com.syvario.core.pagination.models.PaginationResponse

private const val NO_OFFSET = 0

/**
 * This specification should [execution]  the paginated callback, updating the properties as the calls go.
 */
interface Pagination<T : PaginationResponse> {

    var lastPageServed: Boolean

    var offset: Int

    var totalItems: Long

    /**
     * Runs the callback and updates lastPageServed, offset and totalItems from its result. This
     * state is kept between calls.
     */
    fun execution(
        paginationParams: PaginationParams,
        callback: () -> Either<Failure, T>
    ): Either<Failure, T>

}
