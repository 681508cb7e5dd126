package com.syvario.core.pagination

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

/**
 * if the size of this page is smaller than specified on the params,
 * returns true and the operator who used this use case cannot load any new data,
 * as a new call to previous method should return always empty list
 */
fun <B> isPageReceivedLast(
    page: List<B>,
    expectedSize: Int
) = page.size < expectedSize

/**
 * An empty list becomes an ElementNotFound failure, so callers get a Left instead of an empty
 * Right.
 */
fun <B> List<B>.toFailureIfEmpty(): Either<Failure, List<B>> = if (this.isEmpty()) {
    Either.Left(Failure.ElementNotFound("Empty list"))
} else {
    Either.Right(this)
}
