/*
 * Fans each event and property out to the reporters in the shared list, in list order; setting the
 * hub's own optOut flag stops all delivery.
 */
package com.syvario.chatme.analytics.domain

import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.Property

object AnalyticsHub: AnalyticsReporter {
    override var optOut: Boolean = false
    val reporters = mutableListOf<AnalyticsReporter>()

    override fun sendEvent(event: Event) {
        if (optOut) return

        // Each reporter's optOut flag is checked on every call.
        reporters
            .filterNot { it.optOut }
            .forEach { it.sendEvent(event) }
    }

    override fun setProperty(property: Property) {
        if (optOut) return

        reporters
            .filterNot { it.optOut }
            .forEach { it.setProperty(property) }
    }
}
