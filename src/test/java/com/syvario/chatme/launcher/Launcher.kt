package com.syvario.chatme.launcher

import com.syvario.network.di.BACKEND_URL_PROPERTY
import com.syvario.stubs.backend.BackendStub
import android.os.Looper
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the app: the backend stand-in, then the launcher activity under Robolectric as Android would
 * start it. Once the home tab has loaded its feed it writes a PNG of the screen
 * (`target/screen.png`, or the path in system property `chatme.screen`) and prints the texts on
 * screen. Not a test (surefire's default includes skip it): run it with
 * `mvn -B -ntp -pl app surefire:test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class Launcher {

    @Test
    fun start() {
        val activity = AppScreen.launch().get()
        check(AppScreen.idleUntil { AppScreen.feedLoaded(activity) }) { "the home feed did not load" }
        // Lets the cards' images arrive and their hotspot animation play on the looper's clock.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        // The first start's survey is a dialog window of its own, drawn over the activity's window.
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        val png = File(System.getProperty("chatme.screen") ?: "target/screen.png")
        AppScreen.writePng(root, png, dialogs)
        AppScreen.writePng(root, File(png.absoluteFile.parentFile, "home.png"))
        println("Screen of ${activity.javaClass.name} written to ${png.absolutePath} (home.png beside it: without dialogs)")
        println("Texts on screen:")
        (listOf(root) + dialogs).forEach { window -> AppScreen.texts(window).forEach { println("  $it") } }
    }

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStub.start(0)
            System.setProperty(BACKEND_URL_PROPERTY, backend.baseUrl())
            println("Backend stand-in at ${backend.baseUrl()}")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
