package com.syvario.core

/**
 * Used in places where we don't want to trigger 1 time events
 * A singleton event is only consumed/handled once
 */
interface Consume {

    fun ifNotConsumed(callback: () -> Unit)
    fun ifConsumed(callback: () -> Unit)
    /**
     * After consume, ifNotConsumed callbacks are skipped and ifConsumed ones run until reset.
     */
    fun consume()
    fun reset()

}
