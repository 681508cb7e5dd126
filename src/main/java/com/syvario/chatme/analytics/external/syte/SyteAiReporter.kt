package com.syvario.chatme.analytics.external.syte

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
        // Events lacking a Syte event or name mapping are skipped without a log line.
        if (getSyteEvent(event) != null && getSyteNameMapper(event) != null) {
            syteAiEventLib.logEvent(
                getSyteNameMapper(event)!!,
                getSyteParamsMapper(event),
                getSyteBodyMapper(event),
                isRawData(event)
            )
            // Logged as soon as the send is launched, so the log line does not show the event was
            // created.
            logDetailedEvent(getSyteEvent(event)!!)
        }
    }

    override fun logDetailedEvent(event: Event) {
        increaseCounter()
        Logger.info(
            "[EventLog][SyteAi]" +
                    " - name: ${getSyteNameMapper(event)}" +
                    " - params: ${getSyteBodyMapper(event)}" +
                    " - ${getDummyCounter()}",
            TAG
        )
    }

    override fun setProperty(property: Property) {

    }
}
