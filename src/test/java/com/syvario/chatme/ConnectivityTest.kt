package com.syvario.chatme

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import com.syvario.chatme.launcher.AppScreen
import com.syvario.chatme.launcher.BackendStandIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

/** The home feed (an AppCompatNetworkBaseFragment screen) as the system's connectivity comes and goes. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityTest {
    @get:Rule
    val standIn = BackendStandIn()
    private val backend = standIn.backend
    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)
    /**
     * One fake network object serves every onAvailable and onLost, so the app sees the same
     * network leave and come back.
     */
    private val network = ShadowNetwork.newInstance(1)

    /** The system reports the default network gone or back, to the callbacks the app registered. */
    private fun setConnected(connected: Boolean) {
        val state = if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        val detail = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_WIFI, 0, true, state)
        )
        // toList copies the registered callbacks before calling them, so the walk does not run
        // over the live collection while callbacks are being invoked.
        shadowOf(connectivity).networkCallbacks.toList().forEach {
            if (connected) it.onAvailable(network) else it.onLost(network)
        }
    }

    @Test
    fun `offline the feed shows the no-internet view, back online it loads, and a later loss only shows a snackbar`() {
        // Going offline before launch means the first feed load finds no network; the assert below
        // requires that no posts request was sent at all.
        setConnected(false)
        val activity = AppScreen.launch().get()
        val noInternet = { activity.window.decorView.findViewById<View>(R.id.noInternet) }

        assertTrue("no no-internet view", AppScreen.idleUntil { noInternet()?.isShown == true })
        assertFalse(backend.requestLog().any { it.startsWith("GET /v4/influencer-posts") })

        // Coming back online has to reload the feed by itself, with no retry tap.
        setConnected(true)
        assertTrue("the feed did not reload", AppScreen.idleUntil { AppScreen.feedLoaded(activity) })
        assertTrue(backend.requestLog().any { it.startsWith("GET /v4/influencer-posts") })
        assertFalse(noInternet()!!.isShown)

        // A loss after the feed has loaded must keep the posts and the hidden no-internet view,
        // and only show the error_no_connection text somewhere in the window.
        setConnected(false)
        val message = app.getString(R.string.error_no_connection)
        assertTrue("no snackbar", AppScreen.idleUntil { message in AppScreen.texts(activity.window.decorView) })
        assertTrue(AppScreen.feedLoaded(activity))
        assertFalse(noInternet()!!.isShown)
    }
}
