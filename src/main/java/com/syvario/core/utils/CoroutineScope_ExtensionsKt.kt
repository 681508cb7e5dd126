/*
 * Throttling that collapses rapid calls into one delayed call, which carries the latest argument.
 */
package com.syvario.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

const val DEFAULT_THROTTLE_DELAY: Long = 75L

fun <T> CoroutineScope.throttleLatest(
    intervalMs: Long = DEFAULT_THROTTLE_DELAY,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null
    var latestParam: T
    return { param: T ->
        latestParam = param
        // A new job starts only when none exists or the previous one completed, so calls in
        // between just update latestParam.
        if (throttleJob?.isCompleted != false) {
            throttleJob = launch {
                delay(intervalMs)
                latestParam.let(destinationFunction)
            }
        }
    }
}
