/*
 * Sends analytics events to the AppsFlyer SDK and passes its attribution callbacks on to whoever
 * sets onConversionSuccess. Building the object picks an SDK key from the build type, then starts
 * the SDK with a listener that forwards conversion and app-open data. sendEvent sends an event
 * only when it has both an AppsFlyer event and a name, then logs it. Kotlin runs the init blocks
 * and property initializers in the order they are declared, so key and listener are set before the
 * SDK is started.
 */
package com.syvario.chatme.analytics.external.appsflyer

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.syvario.chatme.BuildConfig
import com.syvario.chatme.analytics.domain.AnalyticsReporter
import com.syvario.chatme.analytics.domain.EventLogReporter
import com.syvario.chatme.analytics.domain.getDummyCounter
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.Property
import com.syvario.core.BuildType
import com.syvario.logging.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppsFlyerReporter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appsFlyerLib: AppsFlyerLib
) : AnalyticsReporter, EventLogReporter {

    companion object {
        private const val TAG = "AppsFlyerEvent"
    }

    private val key: String

    init {
        // Compares the BuildConfig build type string with each BuildType value. A build type
        // matching none of them takes the else branch.
        key = when {
            BuildConfig.BUILD_TYPE == BuildType.RELEASE.value -> {
                "YOUR_APPSFLYER_DEV_KEY"
            }

            BuildConfig.BUILD_TYPE == BuildType.DEBUG.value -> ""
            BuildConfig.BUILD_TYPE == BuildType.QA.value -> "YOUR_APPSFLYER_DEV_KEY"
            else -> ""
        }
    }

    private val listener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
            onConversionSuccess?.onConversionDataSuccess(conversionData)
        }

        override fun onConversionDataFail(error: String?) {

        }

        override fun onAppOpenAttribution(attributionData: Map<String, String>?) {
            onConversionSuccess?.onAppOpenAttribution(attributionData)
        }

        override fun onAttributionFailure(error: String?) {

        }
    }

    /**
     * The listener reads this only when a callback arrives, so it can be set after construction.
     * Callbacks that arrive while it is null are dropped.
     */
    var onConversionSuccess: OnConversionSuccess? = null

    override var optOut: Boolean = false

    init {
        // Throws IllegalArgumentException if the injected context is not the Application, before
        // the SDK is touched.
        require(context is Application)
        val lib = appsFlyerLib.init(key, listener, context)
        lib.setCollectIMEI(false)
        lib.start(context)
    }

    override fun sendEvent(event: Event) {
        if (event.appsFlyerEvent != null && event.appsFlyerNameMapper != null) {
            appsFlyerLib.logEvent(
                context,
                event.appsFlyerNameMapper,
                event.appsFlyerParamsMapper
            )
            // The detailed log reads the name and params from the nested appsFlyerEvent, not from
            // the event passed in.
            logDetailedEvent(event.appsFlyerEvent!!)
        }
    }

    override fun logDetailedEvent(event: Event) {
        increaseCounter()
        Logger.info(
            "[EventLog][AppsFlyer]" +
                    " - name: ${event.appsFlyerNameMapper}" +
                    " - params: ${event.appsFlyerParamsMapper}" +
                    " - ${getDummyCounter()}",
            TAG
        )
    }

    override fun setProperty(property: Property) {

    }
}
