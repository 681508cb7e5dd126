/*
 * Each test turns a link into the intent that DeepLinkProxyActivity starts, starts that activity
 * through AppScreen, and polls the main looper until the screen on top of the selected tab is the
 * expected fragment showing data served by BackendStub. The tests then check the fragment type,
 * the visible texts, the selected bottom navigation item and the backend's request log. After each
 * test, the BackendStandIn rule closes every activity AppScreen started and then stops the
 * backend. The last test creates the deferred link relay directly and checks the intent it starts.
 */
package com.syvario.chatme.navigation

import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.syvario.chatme.R
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchFragment
import com.syvario.chatme.influencersui.view.profile.InfluencerProfileFragment
import com.syvario.chatme.launcher.AppScreen
import com.syvario.chatme.launcher.BackendStandIn
import com.syvario.chatme.productui.view.productdetail.ProductDetailFragment
import com.syvario.chatme.productui.view.textresults.TextResultsFragment
import com.syvario.chatme.view.home.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Links that start the app: DeepLinkProxyActivity dispatches them, SearchActivity shows their screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkLaunchTest {
    /**
     * The rule's backend starts when this test instance is constructed, before any test method
     * runs.
     */
    @get:Rule
    val standIn = BackendStandIn()
    /**
     * This is the same BackendStub that the rule stops in after(), so it is only valid during the
     * test.
     */
    private val backend = standIn.backend

    /** Starts the app from [link] as Android would, through the proxy and the activity it starts. */
    private fun launch(link: String): AppCompatActivity {
        // linkTarget throws if the proxy starts nothing, so a link with no route fails here rather
        // than returning an activity.
        return AppScreen.start(AppScreen.linkTarget(link)).get() as AppCompatActivity
    }

    private fun screen(activity: AppCompatActivity): Fragment? = AppScreen.top(activity)

    @Test
    fun `a product link opens that product's detail`() {
        val activity = launch("https://sampleapp.example/en/product/p01")

        // Both conditions must hold in the same poll, so a detail screen that has not yet shown
        // the product's name keeps idleUntil waiting for up to its 30 s default.
        assertTrue(AppScreen.idleUntil { screen(activity) is ProductDetailFragment && "Linen Midi Dress" in AppScreen.texts(screen(activity)!!.requireView()) })
        // Each log entry begins with the method and the path, so startsWith also accepts a query
        // string after p01.
        assertTrue(backend.requestLog().any { it.startsWith("GET /v4/products/p01") })
    }

    @Test
    fun `an influencer link opens that profile on the influencers tab`() {
        val activity = launch("https://sampleapp.example/en/influencers/aiko.wears")

        assertTrue(AppScreen.idleUntil { screen(activity) is InfluencerProfileFragment && backend.requestLog().any { "aiko.wears" in it && it.startsWith("GET /v4/influencer-posts") } })
        // This compares the selected menu item with a navigation graph id, so it relies on the
        // menu item ids matching the graph ids.
        assertEquals(R.id.influencers_graph, activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId)
    }

    @Test
    fun `a text search link with a Base64 text opens the product results for the decoded text`() {
        // NO_WRAP leaves out the trailing line break that would otherwise end up inside the path
        // segment.
        val encoded = Base64.encodeToString("red dress".toByteArray(), Base64.NO_WRAP)
        val activity = launch("https://sampleapp.example/en/search/=$encoded/text")

        assertTrue(AppScreen.idleUntil { screen(activity) is TextResultsFragment })
        assertTrue(AppScreen.idleUntil { "Red Satin Slip Dress" in AppScreen.texts(screen(activity)!!.requireView()) })
        // The decoded query itself must also appear as visible text on the results screen.
        assertTrue("red dress" in AppScreen.texts(screen(activity)!!.requireView()))
        assertEquals(R.id.discovery_graph, activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId)
    }

    @Test
    fun `a discovery link with a topic selects that topic's tab`() {
        // The "+" in the query stands for a space, so the topic reads "Street Style", while the
        // expected tab label is "Street style" with a different case.
        val activity = launch("https://sampleapp.example/en/discovery?topic=Street+Style")

        // The check selectedTabPosition >= 0 skips the state where no tab is selected yet and the
        // position is -1.
        assertTrue(AppScreen.idleUntil {
            (screen(activity) as? DiscoverySearchFragment)?.view?.findViewById<TabLayout>(R.id.tabLayout)
                ?.let { tabs -> tabs.selectedTabPosition >= 0 && tabs.getTabAt(tabs.selectedTabPosition)?.text == "Street style" } == true
        })
    }

    @Test
    fun `a link with no known path opens the home screen`() {
        val activity = launch("sampleapp://sampleapp.example/en")

        // feedLoaded needs text on the feed's cards, so skeleton rows alone do not count.
        assertTrue(AppScreen.idleUntil { AppScreen.feedLoaded(activity) })
        assertEquals(R.id.influencers_graph, activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId)
    }

    @Test
    fun `a deferred link's relay hands the link to SearchActivity and closes, leaving no empty screen`() {
        val link = Uri.parse("https://sampleapp.example/en/product/p01")
        // The relay is not started through AppScreen, so closeAll does not close it.
        val relay = Robolectric.buildActivity(DeferredDeepLinkMediatorActivity::class.java, Intent(Intent.ACTION_VIEW, link)).create().get()
        val started = checkNotNull(shadowOf(relay).nextStartedActivity)

        assertEquals(SearchActivity::class.java.name, started.component!!.className)
        assertEquals(link, started.data)
        // isFinishing shows that the relay called finish() during create, so it leaves no empty
        // activity behind.
        assertTrue(relay.isFinishing)
    }
}
