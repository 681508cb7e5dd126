/*
 * Application entry point that registers the four injected analytics reporters with the shared
 * AnalyticsHub, turns logging on for debug and QA builds, creates the offers and advice
 * notification channels, turns off Facebook's automatic app-event logging and starts network
 * monitoring. Every step runs from onCreate, after the Hilt base class has filled the lateinit
 * fields.
 */
package com.syvario.chatme

import android.app.Application
import com.facebook.FacebookSdk
import com.syvario.chatme.analytics.domain.AnalyticsHub
import com.syvario.chatme.analytics.external.appsflyer.AppsFlyerReporter
import com.syvario.chatme.analytics.external.firebase.FirebaseReporter
import com.syvario.chatme.analytics.external.syte.SyteAiReporter
import com.syvario.chatme.analytics.external.zeotap.ZeotapReporter
import com.syvario.chatme.notification.model.NotificationChannels
import com.syvario.chatme.notification.model.initNotificationChannels
import com.syvario.core.BuildType
import com.syvario.core.utils.NetworkManager
import com.syvario.logging.Logger

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    @Inject
    lateinit var networkManager: NetworkManager

    @Inject
    lateinit var syteEventReporter: SyteAiReporter

    @Inject
    lateinit var appsFlyerReporter: AppsFlyerReporter

    @Inject
    lateinit var firebaseReporter: FirebaseReporter

    @Inject
    lateinit var zeotapReporter: ZeotapReporter

    override fun onCreate() {
        // Hilt_App's onCreate performs field injection, so it must run before any step below reads
        // a lateinit field.
        super.onCreate()

        // init all modules Analytics
        initAnalytics()
        // init all modules Logger
        setupLogger()
        // init all notification channels
        initNotificationChannels(listOf(
                NotificationChannels.Offers(),
                NotificationChannels.Advice()
        ))
        // init all modules Facebook
        FacebookSdk.setAutoLogAppEventsEnabled(false)

        initNetworkManager()
    }

    private fun setupLogger() {
        // True only when BUILD_TYPE equals the value of BuildType.DEBUG or BuildType.QA; any other
        // build type leaves logging off.
        Logger.enabled = BuildConfig.BUILD_TYPE == BuildType.DEBUG.value || BuildConfig.BUILD_TYPE == BuildType.QA.value
    }

    private fun initAnalytics() {
        // Appends the four reporters, in this order, to the hub's shared reporters collection.
        AnalyticsHub.reporters.addAll(arrayOf(
            appsFlyerReporter,
            syteEventReporter,
            firebaseReporter,
            zeotapReporter
        ))
    }

    private fun initNetworkManager(){
        // The scope is created here and not kept, so nothing in App can cancel it; the callback's
        // work runs on the IO dispatcher.
        networkManager.startNetworkCallback(CoroutineScope(Dispatchers.IO))
    }
}
