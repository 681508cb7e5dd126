/*
 * Maps each element concurrently on the IO dispatcher, keeping results in the input's order.
 */
package com.syvario.core.collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun <A, B> Iterable<A>.parallelMap(f: suspend (A) -> B): List<B> = withContext(Dispatchers.IO) {
    // Launching every async before any await lets the calls overlap.
    map { async { f(it) } }.map { it.await() }
}

suspend fun <A, B> Iterable<A>.parallelMapIndexed(f: suspend (index: Int, A) -> B): List<B> = withContext(Dispatchers.IO) {
    mapIndexed { index, it -> async { f(index, it) } }.map { it.await() }
}
