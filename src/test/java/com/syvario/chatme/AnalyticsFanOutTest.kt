/*
 * Launches the search screen against BackendStandIn, opens a product detail and clicks its link,
 * then checks that each of four analytics sinks saw its event. The Syte and Zeotap events are read
 * back from the backend, AppsFlyer's from the library's loggedEvents, and Firebase's from the
 * recording shadow below. Both in-memory logs are static, so they are cleared before the launch.
 */
package com.syvario.chatme

import android.os.Bundle
import android.view.View
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.syvario.chatme.launcher.AppScreen
import com.syvario.chatme.launcher.BackendStandIn
import com.syvario.chatme.view.home.SearchActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import java.util.Collections

/**
 * The events of a screen as the reporters that `App` registers hand them to the four vendors. The
 * application starts lazily, once the stand-in's address is set: `App` builds the Syte and Zeotap
 * clients as it starts.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AnalyticsFanOutTest.RecordingFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class AnalyticsFanOutTest {
    /**
     * As a JUnit rule, BackendStandIn wraps each test.
     */
    @get:Rule
    val standIn = BackendStandIn()
    private val backend = standIn.backend

    /** Firebase Analytics can't deliver under Robolectric (no Play services): its logEvent calls are recorded here. */
    @Implements(FirebaseAnalytics::class)
    class RecordingFirebaseAnalytics {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            logged += name
        }

        companion object {
            /**
             * It lives in the companion, so it survives across instances and tests, and the test
             * clears it first.
             */
            val logged: MutableList<String> = Collections.synchronizedList(mutableListOf())
        }
    }

    @Test
    fun `going to the shop from a product detail reaches AppsFlyer, Firebase, Syte and Zeotap`() {
        AppsFlyerLib.loggedEvents.clear()
        RecordingFirebaseAnalytics.logged.clear()
        val activity = AppScreen.launch().get() as SearchActivity
        AppScreen.idleUntil { AppScreen.feedLoaded(activity) }

        activity.searchRouter.openProductDetail(activity, "p01", null)
        // A lambda rather than a value, because the view may not exist yet and must be looked up
        // again on each poll.
        val link = { activity.window.decorView.findViewById<View>(R.id.link) }
        // The link is clicked only once it is enabled, which shows that the detail has loaded.
        assertTrue("the product detail did not load", AppScreen.idleUntil { link()?.isEnabled == true })
        link().performClick()

        // Syte must have received both the page view and the link click; the check is polled, not
        // made once.
        assertTrue("Syte: ${backend.syteEvents()}", AppScreen.idleUntil {
            backend.syteEvents().map { it["name"] }.containsAll(listOf("fe_page_view", "affiliate_link_click"))
        })
        assertTrue("Zeotap: ${backend.zeotapEvents()}", AppScreen.idleUntil {
            backend.zeotapEvents().any { it["e_nm"] == "open_vendor_page" }
        })
        // AppsFlyer and Firebase are checked once, without polling, after the backend checks have
        // passed.
        assertTrue("AppsFlyer: ${AppsFlyerLib.loggedEvents}", AppsFlyerLib.loggedEvents.any { it.key == "af_purchase" })
        assertTrue("Firebase: ${RecordingFirebaseAnalytics.logged}", RecordingFirebaseAnalytics.logged.contains("open_vendor_page"))
    }
}
