/*
 * Finds the app's FirebaseMessagingService by asking the package manager which service in the
 * app's package handles MESSAGING_EVENT, builds it with Robolectric and hands it messages and a
 * token. The push test first waits for the app's two notification channels. It then sends one
 * plain message and one carrying the CleverTap keys, and expects exactly one notification, from
 * the second message, on the offersAndDiscounts channel. The token test checks that AppsFlyer
 * receives a new token as its uninstall token.
 */
package com.syvario.chatme

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.syvario.chatme.launcher.AppScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages as FCM hands them to the app's messaging service, found through the manifest. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun messagingService(): FirebaseMessagingService {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // single() fails the test unless exactly one manifest service handles the action.
        val info = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<out FirebaseMessagingService>
        // A new service is built and created on every call, so each message or token goes to a
        // freshly created instance.
        return Robolectric.buildService(type).create().get()
    }

    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()

    @Test
    fun `a CleverTap push is rendered on the app's channel and another sender's is not`() {
        // Both channels must exist before any message is sent; the failure message lists the
        // channel ids found.
        assertTrue("channels: ${notifications.notificationChannels.map { it.id }}", AppScreen.idleUntil(10_000) {
            notifications.notificationChannels.map { it.id }.containsAll(listOf("offersAndDiscounts", "tipsAndAdvice"))
        })
        val service = messagingService()

        service.onMessageReceived(message("title" to "Sale", "body" to "Not from CleverTap"))
        // The asserts below expect nm as the content text and the value of wzrk_cid as the
        // notification's channel.
        service.onMessageReceived(
            message("wzrk_pn" to "true", "nt" to "Sale", "nm" to "New looks for you", "wzrk_cid" to "offersAndDiscounts")
        )

        assertTrue("nothing rendered", AppScreen.idleUntil(10_000) { shadowOf(notifications).allNotifications.isNotEmpty() })
        // Idles another 500 so that a late second notification, such as one from the plain
        // message, would make single() fail.
        AppScreen.idleUntil(500) { false }
        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("New looks for you", shadowOf(shown).contentText)
        assertEquals("offersAndDiscounts", shown.channelId)
    }

    @Test
    fun `a new push token goes to AppsFlyer's uninstall tracking`() {
        messagingService().onNewToken("fcm-token-2")

        assertEquals("fcm-token-2", AppsFlyerLib.getInstance().uninstallToken)
    }
}
