package com.syvario.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * Returns a flow that emits a value only when at least [periodMillis]
 * have passed since the last emitted value; other values are dropped.
 */


fun <T> Flow<T>.throttleFirst(periodMillis: Long): Flow<T> {
    require(periodMillis > 0) { "period should be positive" }

    return flow {
        // Zero lets the first value through, since the current time is far past it.
        var lastTime = 0L

        collect { value ->
            val currentTime = System.currentTimeMillis()

            // Values inside the period are dropped, not delayed.
            if (currentTime - lastTime >= periodMillis) {
                lastTime = currentTime
                emit(value)
            }
        }
    }
}
