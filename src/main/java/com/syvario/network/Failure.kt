/*
 * Factory functions that turn an HttpError or a connection problem into a failure value carrying
 * an optional reason and the causing exception. UNAUTHORIZED, FORBIDDEN, NOT_FOUND, CONFLICT and
 * INTERNAL_SERVER_ERROR map to matching Failure subtypes, with CONFLICT reported as AlreadyExist.
 * Any other HttpError, including the default UNKNOWN, yields Failure.Unknown.
 */
package com.syvario.network

import com.syvario.core.failure.CustomFailure
import com.syvario.core.failure.Failure

fun buildNetworkFailure(
    httpError: HttpError = HttpError.UNKNOWN,
    reason: String = "",
    exception: Exception? = null
): Failure = when (httpError) {
    HttpError.UNAUTHORIZED -> Failure.Unauthorized(reason, exception)
    HttpError.FORBIDDEN -> Failure.Forbidden(reason, exception)
    HttpError.NOT_FOUND -> Failure.ElementNotFound(reason, exception)
    HttpError.CONFLICT -> Failure.AlreadyExist(reason, exception)
    HttpError.INTERNAL_SERVER_ERROR -> Failure.InternalServerError(reason, exception)
    else -> Failure.Unknown(reason, exception)
}

fun buildNoInternetNetworkFailure(
    reason: String = "",
    exception: Exception? = null
): CustomFailure = CustomFailure.ConnectionFailure.NoInternet(reason, exception)

fun buildTimeOutNetworkFailure(
    reason: String = "",
    exception: Exception? = null
): CustomFailure = CustomFailure.ConnectionFailure.TimeOut(reason, exception)
