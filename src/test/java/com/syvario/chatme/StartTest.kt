package com.syvario.chatme

import com.syvario.chatme.launcher.AppScreen
import com.syvario.chatme.launcher.BackendStandIn
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val standIn = BackendStandIn()
    private val backend = standIn.backend

    @Test
    fun `the launcher activity shows the home tab with the influencer posts the backend serves`() {
        val activity = AppScreen.launch().get()

        assertTrue("the home feed did not load", AppScreen.idleUntil { AppScreen.feedLoaded(activity) })
        val onScreen = AppScreen.texts(AppScreen.feed(activity)!!)
        val handles = listOf("lena.ortiz", "marcobellini", "aiko.wears", "sam.okafor")
        // One handle on screen is enough, because only the cards laid out at launch show their
        // texts.
        assertTrue("feed shows $onScreen", onScreen.any { it in handles })
        assertTrue(backend.requestLog().any { it.startsWith("GET /v4/influencer-posts") })
    }
}
