package com.syvario.core.pagination

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.pagination.models.PaginationParams
import com.syvario.core.pagination.models.PaginationResponse

/**
 * @property lastPageServed become true when the last page of data has been served.
 * It must be reset each time a pull to refresh occurs.
 * @property totalItems is the number of elements that the server has to serve
 * @property offset is the starting point of the page to retrieve.
 */
class IncrementalPagination<T : PaginationResponse> : Pagination<T> {

    override var lastPageServed: Boolean = false

    override var offset: Int = 0

    override var totalItems: Long = 0

    override fun execution(
        paginationParams: PaginationParams,
        callback: () -> Either<Failure, T>
    ): Either<Failure, T> {
        // A refresh clears the end flag and offset before the check below, so a list that already
        // ended can load again.
        if (paginationParams.fromStart) {
            lastPageServed = false
            offset = 0
        }
        // Once the last page is served, the callback is not called and the result is a Left.
        return if (lastPageServed) {
            Either.Left(Failure.ElementNotFound("Reached end of list"))
        } else {
            callback().paginate(paginationParams)
        }
    }

    private fun <R : PaginationResponse> Either<Failure, R>.paginate(paginationParams: PaginationParams): Either<Failure, R> =
        when (this) {
            is Either.Right -> {
                // The total is read only from the first page's response; later pages do not change
                // it.
                if (offset == 0) {
                    totalItems = b.total
                }
                // A retry keeps the offset, so the same page is asked for again. Otherwise a page
                // at offset 30 with pageSize 30 gives 60.
                if (!paginationParams.retry) {
                    offset = b.offset + paginationParams.pageSize
                }
                // With a total of 45 and pageSize 30, the page at 30 makes offset 60, so the list
                // ends.
                if (offset >= totalItems) {
                    lastPageServed = true
                }
                Either.Right(this.b)
            }
            is Either.Left -> {
                Either.Left(this.a)
            }
        }
}
