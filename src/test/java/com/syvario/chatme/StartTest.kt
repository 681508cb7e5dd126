package com.syvario.chatme

import com.syvario.chatme.launcher.AppScreen
import com.syvario.network.di.BACKEND_URL_PROPERTY
import com.syvario.stubs.backend.BackendStub
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@Ignore("The app's UI (App, SearchActivity, the home tab) is not in the build yet: see README")
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherActivityShowsTheInfluencerPostsOfTheBackend() {
        val activity = AppScreen.launch().get()

        assertTrue("the home feed did not load", AppScreen.idleUntil { AppScreen.feedLoaded(activity) })
        val texts = AppScreen.texts(activity.window.decorView)
        // Names of influencers whose posts the stand-in serves first (backend-data.json).
        assertTrue(texts.toString(), texts.any { it.contains("Lena Ortiz") })
        assertTrue(texts.toString(), texts.any { it.contains("Marco Bellini") })
    }

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStub.start(0)
            System.setProperty(BACKEND_URL_PROPERTY, backend.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
