/*
 * Singleton reporter that sends the three Zeotap-mapped events to ZeotapEventLib and logs each one
 * it sends. Building it starts a write of the default environment. sendEvent drops unmapped
 * events, then passes the mapped name and parameters to the library before logging. Properties are
 * ignored.
 */
package com.syvario.chatme.analytics.external.zeotap

import com.syvario.chatme.analytics.domain.AnalyticsReporter
import com.syvario.chatme.analytics.domain.EventLogReporter
import com.syvario.chatme.analytics.domain.dummyCounter
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.Property
import com.syvario.chatme.analytics.model.zeotap.Environment
import com.syvario.logging.Logger

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of [AnalyticsReporter], designed to report to Zeotap side
 * library. Also implements [EventLogReporter].
 */
@Singleton
class ZeotapReporter @Inject constructor(private val zeotapEventLib: ZeotapEventLib) : AnalyticsReporter, EventLogReporter {
    companion object {
        private const val DEFAULT_ENVIRONMENT  = "mApp"
        private const val TAG = "ZeotapEvent"
    }

    init {
        // Runs once per instance at construction, and the write itself completes asynchronously.
        zeotapEventLib.createEnvironment(Environment(DEFAULT_ENVIRONMENT))
    }

    override var optOut: Boolean = false

    override fun sendEvent(event: Event) {
        // Events without a Zeotap mapping fall through the let and are silently ignored.
        event.zeotapEvent?.let {
            when (it) {
                else -> {
                    // The return leaves sendEvent completely, so a nameless event is neither sent
                    // nor logged.
                    val name = event.zeotapNameMapper ?: return
                    val params = event.zeotapParamsMapper
                    zeotapEventLib.logEvent(name, params)
                    // The log entry maps name and parameters again from the same event.
                    logDetailedEvent(it)
                }
            }
        }
    }

    override fun logDetailedEvent(event: Event) {
        increaseCounter()
        Logger.info("[EventLog][Zeotap] - name: ${event.zeotapNameMapper} - params: ${event.zeotapParamsMapper} - $dummyCounter", TAG)
    }

    /**
     * Properties are not forwarded to Zeotap.
     */
    override fun setProperty(property: Property) {}
}
