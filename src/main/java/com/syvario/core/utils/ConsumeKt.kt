/*
 * Runs a block and then returns true, for handlers that need a Boolean.
 */
package com.syvario.core.utils

public inline fun consume(f: () -> Unit): Boolean {
    f()
    return true
}
