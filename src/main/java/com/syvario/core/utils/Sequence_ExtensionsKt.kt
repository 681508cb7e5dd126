/*
 * Cycles a sequence forever, and with an empty source hasNext loops without end.
 */
package com.syvario.core.utils

import kotlin.sequences.Sequence
import kotlin.sequences.sequence

fun <T> Sequence<T>.repeat(): Sequence<T> = sequence {
    while (true) {
        yieldAll(this@repeat)
    }
}
