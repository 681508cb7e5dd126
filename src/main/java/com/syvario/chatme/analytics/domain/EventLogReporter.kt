package com.syvario.chatme.analytics.domain

import com.syvario.chatme.analytics.model.Event
import com.syvario.logging.Logger

// Counter appended to each logged generic event
/**
 * Public top-level variable, so any code in this module can read or change it.
 */
var dummyCounter: Int = 0

/** The counter's current value, as the reporters append it to their log lines. */
@JvmName("readDummyCounter")
fun getDummyCounter(): Int = dummyCounter

/**
 * Logs analytics events through [Logger].
 */

interface EventLogReporter {

    /**
     * Returns the value before incrementing.
     */
    fun increaseCounter(): Int {
        return dummyCounter++
    }

    fun logDetailedEvent(event: Event)

    /**
     * Logs the counter after this call's increment, so the first event in a fresh process shows 1.
     */
    fun Event.logGenericEvent(tag: String) {
        increaseCounter()
        Logger.info("[Event][General Data] - name: $name - params: $params - $dummyCounter", tag)
    }
}
