package com.syvario.chatme.productui.view.textresults.productresults

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

/**
 * Folds a paginated use case's result: a response is mapped to its items and handed to [onSuccess];
 * a failure goes to [onFailure] with [isPaginationError] (true when a next page was asked for).
 * Inline, so [mapper] may suspend where the caller can.
 */
internal inline fun <R, T> Either<Failure, R>.foldPaginatedUseCase(
    mapper: (R) -> List<T>,
    onSuccess: (List<T>) -> Unit,
    onFailure: (Failure, Boolean) -> Unit,
    isPaginationError: Boolean
) = fold({ onFailure(it, isPaginationError) }, { onSuccess(mapper(it)) })
