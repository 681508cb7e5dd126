package com.syvario.chatme

import com.syvario.chatme.launcher.AppScreen
import com.syvario.network.di.BACKEND_URL_PROPERTY
import com.syvario.stubs.backend.BackendStub
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val backend = BackendStub.start(0).also { System.setProperty(BACKEND_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(BACKEND_URL_PROPERTY)
    }

    @Test
    fun `the launcher activity shows the home tab with the influencer posts the backend serves`() {
        val activity = AppScreen.launch().get()

        assertTrue("the home feed did not load", AppScreen.idleUntil { AppScreen.feedLoaded(activity) })
        val onScreen = AppScreen.texts(AppScreen.feed(activity)!!)
        val handles = listOf("lena.ortiz", "marcobellini", "aiko.wears", "sam.okafor")
        assertTrue("feed shows $onScreen", onScreen.any { it in handles })
        assertTrue(backend.requestLog().any { it.startsWith("GET /v4/influencer-posts") })
    }
}
