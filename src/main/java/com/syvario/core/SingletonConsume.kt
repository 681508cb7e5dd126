/*
 * One boolean flag decides which callbacks run: consume sets it, reset clears it, and the two
 * if-methods only test it.
 */
package com.syvario.core

class SingletonConsume : Consume {

    private var hasBeenHandled = false

    override fun ifNotConsumed(callback: () -> Unit) {
        if (!hasBeenHandled) callback()
    }

    override fun ifConsumed(callback: () -> Unit) {
        if (hasBeenHandled) callback()
    }

    override fun consume() {
        hasBeenHandled = true
    }

    override fun reset() {
        hasBeenHandled = false
    }
}
