/*
 * Sends a failure's reason and its exception's stack text, or an empty string, to error.
 */
package com.syvario.core

import com.syvario.core.failure.Failure
import com.syvario.logging.Logger

fun Logger.failure(failure: Failure) {
    val stackTrace = failure.exception?.let { it.stringStack } ?: ""
    error("Failure: ${failure.reason} \n $stackTrace")
}
