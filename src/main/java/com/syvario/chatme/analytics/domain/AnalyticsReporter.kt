/*
 * Contract for analytics sinks: send events, set properties, and expose a mutable opt-out flag.
 */
package com.syvario.chatme.analytics.domain

import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.Property

interface AnalyticsReporter {
    fun sendEvent(event: Event)
    fun setProperty(property: Property)
    var optOut: Boolean
}
