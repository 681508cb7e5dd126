package com.syvario.chatme.search

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.syvario.chatme.R
import com.syvario.chatme.discoveryui.view.common.adapter.TopicSearchSmallUiModel
import com.syvario.chatme.discoveryui.view.result.TopicResultsFragment
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchFragment
import com.syvario.chatme.influencersui.view.profile.InfluencerProfileFragment
import com.syvario.chatme.launcher.AppScreen
import com.syvario.chatme.launcher.BackendStandIn
import com.syvario.chatme.productui.view.productdetail.ProductDetailFragment
import com.syvario.chatme.productui.view.textresults.ProductSmallUiModel
import com.syvario.chatme.productui.view.textresults.TextResultsFragment
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsFragment
import com.syvario.chatme.searchui.models.InfluencerSearchResultUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Discovery topics, the text search dialog and text results, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SearchJourneyTest {
    @get:Rule
    val standIn = BackendStandIn()
    private val backend = standIn.backend
    private val app = SearchScreens()

    /**
     * Log entries start with the method and path, so a prefix such as "GET /v4/influencers?"
     * counts only influencer queries that carry parameters.
     */
    private fun requests(prefix: String) = backend.requestLog().filter { it.startsWith(prefix) }

    /** The image ids a topic grid shows ("d-summer-1", ...). */
    private fun imagesOf(page: TopicResultsFragment): List<String> =
        app.rendered(page.requireView().findViewById(R.id.topicResultsList))
            .map { (it as TopicSearchSmallUiModel).originalImageSource.substringAfterLast('/').substringBefore('.') }

    /**
     * ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which by default
     * is its position, so page 2 is "f2". Returns null until that page's fragment exists.
     */
    private fun currentTopicPage(discovery: DiscoverySearchFragment): TopicResultsFragment? {
        val pager = discovery.requireView().findViewById<ViewPager2>(R.id.pager)
        return discovery.childFragmentManager.findFragmentByTag("f${pager.currentItem}") as? TopicResultsFragment
    }

    @Test
    fun `the discovery tab shows the topics as tabs and the selected topic's images, a tab change loads its topic`() {
        app.tapTab(R.id.discovery_graph)
        val discovery = app.awaitTop<DiscoverySearchFragment>()
        val tabs = discovery.requireView().findViewById<TabLayout>(R.id.tabLayout)

        // Waits for the first topic's grid to show images before reading the tabs.
        assertTrue(app.until { currentTopicPage(discovery)?.let { imagesOf(it).isNotEmpty() } == true })
        assertEquals(listOf("Summer", "Street style", "Office", "Wedding guest"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Sorted, because the grid's order is not part of what is checked: the Summer topic has
        // exactly six images.
        assertEquals((1..6).map { "d-summer-$it" }, imagesOf(currentTopicPage(discovery)!!).sorted())
        // All the tabs come from one topics request.
        assertEquals(1, requests("GET /v4/discovery-topics").size)

        tabs.getTabAt(2)!!.select()
        // Requiring the tag "f2" keeps the previous page's images from satisfying the wait while
        // the pager moves to the new page.
        assertTrue(app.until { currentTopicPage(discovery)?.let { imagesOf(it).isNotEmpty() && it.tag == "f2" } == true })
        assertEquals((1..6).map { "d-office-$it" }, imagesOf(currentTopicPage(discovery)!!).sorted())
    }

    @Test
    fun `typing a name in the text search lists the matching influencers, a tap opens the profile`() {
        val dialog = app.openTextSearch()
        // The text is only typed, not submitted, so the influencer list must update as the user
        // types.
        app.type(dialog, "aiko")
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)

        assertTrue(app.until { app.rendered(list).isNotEmpty() })
        val field = dialog.findViewById<EditText>(R.id.searchBar)
        // Checks that the typed text is actually drawn: the field is on screen and its first line
        // has a width.
        assertTrue("the typed text is not drawn", AppScreen.onScreen(field) && field.layout.getLineWidth(0) > 0)
        AppScreen.snapshot(app.activity, "text-search")
        assertEquals(listOf("aiko.wears"), app.rendered(list).map { (it as InfluencerSearchResultUiModel).title })
        // single() also fails if there were zero or several influencer requests, so typing "aiko"
        // must send exactly one query.
        assertTrue(requests("GET /v4/influencers?").single().contains("name=aiko"))

        app.tapRow(list, 0)
        app.awaitTop<InfluencerProfileFragment>()
        // Opening the profile must also dismiss the search dialog.
        assertTrue(app.until { app.dialog() == null })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi") // a phone's screen, with two cards a row
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the up arrow is read from the drawn screen
    fun `a product text search lists the matching products in text results, a card opens the product`() {
        val dialog = app.openTextSearch()
        // chip() taps the chip before returning it. Position 1 is the Products chip, and it must
        // end up checked.
        assertTrue("the Products chip takes no touch", app.chip(dialog, 1).isChecked)
        app.submit(dialog, "denim")

        val page = app.awaitTop<TextResultsFragment>()
        // The product list sits in a fragment nested under the results page, so it is found
        // through the recursive fragment search.
        val results = app.awaitFragment<ProductResultsFragment>()
        val list = results.requireView().findViewById<RecyclerView>(R.id.productList)
        // Waits until the first row is laid out as well as the models, so the card's views can be
        // read.
        assertTrue(app.until { app.rendered(list).isNotEmpty() && list.findViewHolderForAdapterPosition(0) != null })
        val products = app.rendered(list).map { it as ProductSmallUiModel }
        assertEquals(setOf("Slim Fit Denim Jeans", "Denim Trucker Jacket", "Kids Denim Overalls"), products.map { it.name }.toSet())
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        val name = card.findViewById<TextView>(R.id.title)
        assertTrue("the first card is not on screen", AppScreen.onScreen(card) && AppScreen.onScreen(name))
        assertEquals(products[0].name, name.text.toString())
        val toolbar = page.requireView().findViewById<View>(R.id.toolbar)
        // The cast assumes a plain colour background. Text the same colour as that background
        // would be invisible.
        assertNotEquals((toolbar.background as ColorDrawable).color, toolbar.findViewById<TextView>(R.id.customTitle).currentTextColor)
        assertTrue("the up arrow does not stand out from the toolbar", AppScreen.navigationIconContrast(toolbar as Toolbar) > 128)
        assertFalse("ChatMe" in app.texts(page))
        AppScreen.snapshot(app.activity, "text-results")
        // The first page may be asked for twice: the given ProductResultsFragment starts the search from
        // onViewCreated and again from onResume, and the view model compares the filter before its
        // coroutine stores it.
        assertTrue(requests("POST /v4/product-searches").isNotEmpty())

        app.tapRow(list, 0)
        val detail = app.awaitTop<ProductDetailFragment>()
        assertTrue(app.until { products[0].name in app.texts(detail) })
        assertFalse("ChatMe" in app.texts(detail))
        AppScreen.snapshot(app.activity, "product-detail")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi") // a phone's screen: the list pages only with more than one row in view
    fun `a product text search with more matches than a page loads the next page on scroll`() {
        val dialog = app.openTextSearch()
        app.chip(dialog, 1)
        app.submit(dialog, "with")

        val list = app.awaitFragment<ProductResultsFragment>().requireView().findViewById<RecyclerView>(R.id.productList)
        // Exactly 30 product models form the first page. The next wait needs exactly 31, so the
        // second page must add a single model.
        assertTrue(app.until { app.rendered(list).filterIsInstance<ProductSmallUiModel>().size == 30 })
        // A baseline is taken because the first page may be requested once or twice.
        val firstPageSearches = requests("POST /v4/product-searches").size
        // Scrolls far past the end. RecyclerView stops at the last row, which is enough to trigger
        // paging.
        list.scrollBy(0, list.height * 40)
        // The scroll signal is debounced on the main looper's clock, which app.until moves on.
        assertTrue("no second page", app.until { app.rendered(list).filterIsInstance<ProductSmallUiModel>().size == 31 })
        // Paging must send exactly one more search.
        assertEquals(firstPageSearches + 1, requests("POST /v4/product-searches").size)
    }

    @Test
    fun `an inspiration text search lists the matching images`() {
        val dialog = app.openTextSearch()
        // Position 2 is the inspiration chip. Its results are images from several topics.
        app.chip(dialog, 2)
        app.submit(dialog, "red")

        app.awaitTop<TextResultsFragment>()
        val page = app.awaitFragment<TopicResultsFragment>()
        assertTrue(app.until { imagesOf(page).isNotEmpty() })
        assertEquals(setOf("d-summer-3", "d-street-6", "d-wedding-1"), imagesOf(page).toSet())
    }

    @Test
    fun `an empty or emoji-only text is refused, a text that matches nothing shows the empty state`() {
        val dialog = app.openTextSearch()
        app.chip(dialog, 1)
        app.submit(dialog, "")
        app.submit(dialog, "\uD83D\uDE00\uD83D\uDC57")
        // Runs the looper for 1.5 s so that any debounced search would have gone out before the
        // checks.
        app.until(1_500) { false }
        assertFalse(app.top() is TextResultsFragment)
        assertTrue(requests("POST /v4/product-searches").isEmpty())

        app.submit(dialog, "tuxedo")
        val results = app.awaitFragment<ProductResultsFragment>()
        // "tuxedo" matches nothing, so the results fragment must show its empty-state layout.
        assertTrue(app.until { results.requireView().findViewById<View>(R.id.emptyListLayout).visibility == View.VISIBLE })
        assertTrue(requests("POST /v4/product-searches").isNotEmpty()) // once or twice, as above
    }
}
