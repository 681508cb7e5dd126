/*
 * Forwards events that carry Syte data to SyteAiEventLib, which sends them in the background. An
 * event goes out only when it has both a Syte event and a Syte name. Null params are filtered out,
 * and the body and raw-data flag are passed on unchanged. Each forwarded event is then logged with
 * its nested Syte event.
 */
package com.syvario.chatme.analytics.external.syte

import com.syvario.core.utils.filterNullValues
import com.syvario.chatme.analytics.domain.AnalyticsReporter
import com.syvario.chatme.analytics.domain.EventLogReporter
import com.syvario.chatme.analytics.domain.getDummyCounter
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.Property
import com.syvario.logging.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SyteAiReporter @Inject constructor(
    private val syteAiEventLib: SyteAiEventLib
) : AnalyticsReporter, EventLogReporter {

    companion object {
        private const val TAG = "SyteAiEvent"
    }

    override var optOut: Boolean = false

    override fun sendEvent(event: Event) {
        if (event.syteEvent != null && event.syteNameMapper != null) {
            syteAiEventLib.logEvent(
                event.syteNameMapper!!,
                event.syteParamsMapper.filterNullValues(),
                event.syteBodyMapper,
                event.isRawData()
            )
            // This line is logged as soon as the send is launched, before the background work
            // runs. It does not show that the event reached Syte.
            logDetailedEvent(event.syteEvent!!)
        }
    }

    override fun logDetailedEvent(event: Event) {
        increaseCounter()
        Logger.info(
            "[EventLog][SyteAi]" +
                    " - name: ${event.syteNameMapper}" +
                    " - params: ${event.syteBodyMapper}" +
                    " - ${getDummyCounter()}",
            TAG
        )
    }

    override fun setProperty(property: Property) {

    }
}
