package com.syvario.core.interactor

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

/**
 * One use case: [run] does the work, callers invoke the interactor with its request.
 */
abstract class BaseInteractor<in Params, out Type> {
    abstract suspend fun run(request: Params): Either<Failure, Type>

    suspend operator fun invoke(request: Params): Either<Failure, Type> = run(request)
}
