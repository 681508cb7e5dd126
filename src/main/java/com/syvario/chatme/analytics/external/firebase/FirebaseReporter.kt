/*
 * Sends events to Firebase Analytics through the FirebaseAnalytics instance obtained when the
 * object is built. An event is sent only when it has both a Firebase event and a Firebase name.
 * Before sending, its params are stripped of null values and turned into a Bundle. Each sent event
 * is then logged through logDetailedEvent.
 */
package com.syvario.chatme.analytics.external.firebase

import com.syvario.core.utils.filterNullValues
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.syvario.chatme.analytics.domain.AnalyticsReporter
import com.syvario.chatme.analytics.domain.EventLogReporter
import com.syvario.chatme.analytics.domain.getDummyCounter
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.Property
import com.syvario.logging.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseReporter @Inject constructor(
    @ApplicationContext context: Context
) : AnalyticsReporter, EventLogReporter {

    companion object {
        private const val TAG = "FirebaseEvent"
    }

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override var optOut: Boolean = false

    override fun sendEvent(event: Event) {
        if (event.getFirebaseEvent() != null && event.getFirebaseNameMapper() != null) {
            // getFirebaseNameMapper is called again here, and the !! relies on it returning the
            // same non-null value checked above.
            firebaseAnalytics.logEvent(
                event.getFirebaseNameMapper()!!,
                event.getFirebaseParamsMapper().filterNullValues().toBundle()
            )
            logDetailedEvent(event.getFirebaseEvent()!!)
        }
    }

    override fun logDetailedEvent(event: Event) {
        // The log line shows the nested Firebase event's name and its params before null values
        // are filtered out.
        increaseCounter()
        Logger.info(
            "[EventLog][Firebase]" +
                    " - name: ${event.getFirebaseNameMapper()}" +
                    " - params: ${event.getFirebaseParamsMapper()}" +
                    " - ${getDummyCounter()}",
            TAG
        )
    }

    override fun setProperty(property: Property) {

    }

}
