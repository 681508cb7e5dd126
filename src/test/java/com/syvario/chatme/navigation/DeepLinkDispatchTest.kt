/*
 * Runs each link through DeepLinkProxyActivity under Robolectric, takes the intent the proxy
 * starts, and passes that intent to HomeIntentHandler.getNavigationData to check which route and
 * values come out. The helper open returns null when the proxy starts nothing, and the tests use
 * that for links that match no route.
 */
package com.syvario.chatme.navigation

import android.content.Intent
import android.net.Uri
import com.syvario.chatme.navigation.HomeIntentHandler.HomeNavigationData
import com.syvario.chatme.view.home.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Inbound links through DeepLinkProxyActivity, the checked-in registries and DeepLinkDispatch, read
 * back by the home screen's HomeIntentHandler.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkDispatchTest {

    /**
     * Only create() runs, with no start or resume, so the assertions below rely on the proxy
     * dispatching and finishing within onCreate.
     */
    private fun open(link: String): Intent? {
        val proxy = Robolectric.buildActivity(DeepLinkProxyActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            .create().get()
        // The proxy must finish whether or not it started anything, so that it leaves no screen of
        // its own behind.
        assertTrue(proxy.isFinishing)
        return shadowOf(proxy).nextStartedActivity
    }

    @Test
    fun `search links carry every path parameter, still encoded, and the query parameters`() {
        val visual = HomeIntentHandler().getNavigationData(open("sampleapp://sampleapp.example/en/search/product/p01/2/3/")!!)
            as HomeNavigationData.VisualSearchProduct
        // List equality compares each element's equals, so this passes only if the two indices are
        // parsed to Int 2 and 3 rather than kept as strings.
        assertEquals(listOf("p01", 2, 3), listOf(visual.id, visual.productImageIndex, visual.selectedBoundIndex))
        // An index that is not a number falls back to the default, the first.
        val unnumbered = HomeIntentHandler().getNavigationData(open("sampleapp://sampleapp.example/en/search/product/p01/first/3/")!!)
            as HomeNavigationData.VisualSearchProduct
        // The segment "first" is not a number and gives 0, while the following segment 3 is still
        // parsed.
        assertEquals(listOf(0, 3), listOf(unnumbered.productImageIndex, unnumbered.selectedBoundIndex))

        // The path segment "red%20dress" must become "red dress" in the Search data, and the query
        // parameter utm_source arrives as a string extra.
        val started = open("http://sampleapp.example/en/search/red%20dress/text?utm_source=mail")!!
        assertEquals("mail", started.getStringExtra("utm_source"))
        assertEquals(
            HomeNavigationData.Search("red dress", NavigationConstants.TextSearchType.PRODUCT),
            HomeIntentHandler().getNavigationData(started),
        )
    }

    @Test
    fun `the bare host opens the home screen with no route, an unknown path opens nothing`() {
        val home = open("https://sampleapp.example")!!
        // A bare host still starts SearchActivity, but with no navigation data.
        assertEquals(SearchActivity::class.java.name, home.component?.className)
        assertNull(HomeIntentHandler().getNavigationData(home))

        // The first link has a known host but no matching path, and the second has an unknown
        // host; both start no activity.
        assertNull(open("https://sampleapp.example/en/cart/42"))
        assertNull(open("https://other.example/en/product/p01"))
    }
}
