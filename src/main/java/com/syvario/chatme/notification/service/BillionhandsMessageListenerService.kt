/*
 * Handles Firebase messaging callbacks: a message's data payload is copied into a Bundle and
 * turned into a notification only when CleverTap claims it, and refreshed tokens go to AppsFlyer
 * for uninstall tracking.
 */
package com.syvario.chatme.notification.service

import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(FirebaseMessagingService::class)
class BillionhandsMessageListenerService : Hilt_BillionhandsMessageListenerService() {

    @Inject
    lateinit var appsFlyerLib: AppsFlyerLib

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // Messages with an empty data payload produce no notification.
        if (data.isNotEmpty()) {
            val extras = Bundle()
            data.forEach {
                extras.putString(it.key, it.value)
            }
            val info = CleverTapAPI.getNotificationInfo(extras)
            if (info.fromCleverTap) {
                CleverTapAPI.createNotification(applicationContext, extras)
            }
        }
    }

    override fun onNewToken(refreshedToken: String) {
        // Guards against the token arriving before Hilt sets the field; in that case the token is
        // not forwarded.
        if (this::appsFlyerLib.isInitialized) {
            appsFlyerLib.updateServerUninstallToken(applicationContext, refreshedToken)
        }
    }
}
