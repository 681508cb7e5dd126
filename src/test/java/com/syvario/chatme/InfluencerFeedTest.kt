/*
 * Runs the app against a BackendStub whose base URL is handed over through the
 * BACKEND_URL_PROPERTY system property. Against it, the tests check the influencer feed and its
 * paging, the influencer profile, the two report flows and the no-internet screens. launchFeed
 * starts the activity and waits for the feed. screen, dialog, cards, posts and rendered then read
 * the current fragment, dialogs, card views and adapter items for the asserts, and the stub's
 * request log shows which calls the app made. Two tests stop the stub and start a new one on the
 * same port, so the URL the app already holds reaches it on retry. tearDown closes all screens,
 * stops whichever stub is current and clears the property.
 */
package com.syvario.chatme

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.syvario.androidbase.view.dialogs.info.InfoDialogFragment
import com.syvario.androidbase.view.dialogs.options.OptionsDialogFragment
import com.syvario.androidbase.view.list.ListItem
import com.syvario.chatme.influencersui.model.ProfilePostUiModel
import com.syvario.chatme.launcher.AppScreen
import com.syvario.components.cards.VisualSearchCard
import com.syvario.components.expandablePointer.ExpandablePointerView
import com.syvario.network.di.BACKEND_URL_PROPERTY
import com.syvario.stubs.backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home tab's influencer feed, the influencer profile and reporting, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi") // a phone's screen: the feed pages only with more than one card in view
class InfluencerFeedTest {
    /**
     * Started in the field initializer, so the property is set before the test starts any
     * activity. It is a var because two tests replace it with a stub restarted on the old port.
     */
    private var backend = BackendStub.start(0).also { System.setProperty(BACKEND_URL_PROPERTY, it.baseUrl()) }
    /**
     * Set by launchFeed or by the tests that launch directly; screen and the other helpers are
     * always called with it afterwards.
     */
    private lateinit var activity: Activity

    @After
    fun tearDown() {
        // Screens are closed first, then the current stub is stopped, then the property is cleared
        // so the next test's initializer sets its own URL.
        AppScreen.closeAll()
        backend.stop()
        System.clearProperty(BACKEND_URL_PROPERTY)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the button's label is measured as drawn
    fun `the home tab lists the posts with their influencers and hotspots and loads the next page on scroll`() {
        val feed = launchFeed()

        // Newest first: post-08 by sam.okafor; its image is drawn with the hotspots of its bounds.
        assertEquals("sam.okafor", cards(feed).first().getTitle())
        assertTrue("no hotspots", AppScreen.idleUntil { views<ExpandablePointerView>(cards(feed).first()).isNotEmpty() })
        // Its "Find similar" button grows to its whole label and rests in the scene's pause state.
        val findSimilar = cards(feed).first().findViewById<View>(com.syvario.components.R.id.buttonStart)
        // The first start's survey is closed before frames are drawn, so the snapshot shows the
        // feed.
        AppScreen.closeSurvey(activity)
        // Advances the feed's frames for 6_000 so the button's motion scene has time to settle
        // before its state is read.
        AppScreen.drawFrames(feed, 6_000)
        AppScreen.snapshot(activity, "feed")
        val state = findSimilar.findViewById<MotionLayout>(com.syvario.components.R.id.motionParent).currentState
        // MotionLayout reports -1 when it is in no state; mapping that to "none" gives a readable
        // failure instead of a resource lookup on -1.
        assertEquals("idleText", if (state == -1) "none" else findSimilar.resources.getResourceEntryName(state))
        val label = findSimilar.findViewById<TextView>(com.syvario.components.R.id.button)
        assertEquals("Find similar", label.text.toString())
        assertEquals("the label is not on one line", 1, label.layout.lineCount)
        // The first line's width must fit within the view's width less its left and right padding,
        // so the label is neither wrapped nor clipped.
        assertTrue("the label is cut", label.layout.getLineWidth(0) <= label.width - label.totalPaddingLeft - label.totalPaddingRight)
        assertTrue(backend.requestLog().any { it.startsWith("POST /v4/visual-searches") })
        // Thirty items is the first page, matching limit=30 in the next page's request below.
        assertEquals(30, posts(feed).size)

        // Sixty screen heights is far more than thirty cards; RecyclerView stops at the end, which
        // is what triggers the next page.
        feed.scrollBy(0, feed.height * 60)
        // The scroll signal is debounced on the main looper's clock, which tickUntil moves on.
        val nextPage = AppScreen.tickUntil { posts(feed).size == 32 }
        assertTrue("no second page", nextPage)
        // The second page asks from offset 30 with the same limit; the wait for 32 items means it
        // added two.
        assertTrue(backend.requestLog().contains("GET /v4/influencer-posts?limit=30&offset=30"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the up arrow is read from the drawn screen
    fun `tapping an influencer opens the profile with only that influencer's posts`() {
        val feed = launchFeed()
        AppScreen.closeSurvey(activity)
        val card = cards(feed).first { it.getTitle() == "sam.okafor" }

        // A tap on the card's title area opens that influencer's profile.
        card.titleLayout.performClick()

        // The profile is matched by its simple class name because that class is not imported here.
        val profile = AppScreen.idleUntil { screen(activity)?.javaClass?.simpleName == "InfluencerProfileFragment" }
        assertTrue("profile not opened", profile)
        val list = screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.influencerProfilePostList)
        assertTrue("profile posts not shown", AppScreen.idleUntil { rendered<ProfilePostUiModel>(list).isNotEmpty() })
        // Every rendered profile post must carry the one id inf-04, the influencer whose title was
        // tapped.
        assertEquals(setOf("inf-04"), rendered<ProfilePostUiModel>(list).map { it.influencerId.value }.toSet())
        assertEquals(10, rendered<ProfilePostUiModel>(list).size)
        val toolbar = screen(activity)!!.requireView().findViewById<Toolbar>(R.id.toolbar)
        // The arrow must contrast with the toolbar by more than 128, a value read from the
        // natively drawn pixels.
        assertTrue("the up arrow does not stand out from the toolbar", AppScreen.navigationIconContrast(toolbar) > 128)
        AppScreen.snapshot(activity, "influencer-profile")
        // The profile's posts request carries the tapped handle as influencer_instagram_handler.
        assertTrue(backend.requestLog().any { it.contains("influencer_instagram_handler=sam.okafor") })
    }

    @Test
    fun `reporting a post or a profile logs the report and shows the info dialog`() {
        val feed = launchFeed()
        AppScreen.closeSurvey(activity)
        val card = cards(feed).first()

        // The card's more-options button opens an OptionsDialogFragment under the current nav
        // screen, where chooseReport looks for it.
        card.findViewById<View>(com.syvario.components.R.id.moreOptions).performClick()
        chooseReport(screen(activity)!!)
        val info = dialog<InfoDialogFragment>(screen(activity)!!).requireView()
        assertTrue(AppScreen.texts(info).contains("Post reported"))
        val (title, text, button) = listOf(R.id.title, R.id.subtitle, R.id.actionButton).map { info.findViewById<View>(it) }
        assertTrue("not title, text, button from the top", AppScreen.readDown(title, text, button))
        AppScreen.snapshot(activity, "post-reported")
        // The report must also be logged to AppsFlyer under report_influencer_card.
        assertTrue(AppsFlyerLib.loggedEvents.any { it.key == "report_influencer_card" })

        card.titleLayout.performClick()
        assertTrue(AppScreen.idleUntil { screen(activity)?.javaClass?.simpleName == "InfluencerProfileFragment" })
        // On the profile the options come from the toolbar menu's actionMoreOptions item, clicked
        // through the shadow activity.
        shadowOf(activity).clickMenuItem(R.id.actionMoreOptions)
        chooseReport(screen(activity)!!)
        assertTrue(AppScreen.texts(dialog<InfoDialogFragment>(screen(activity)!!).requireView()).contains("Profile reported"))
        assertTrue(AppsFlyerLib.loggedEvents.any { it.key == "report_influencer_profile" })
    }

    @Test
    fun `with the backend unreachable the feed shows no internet and loads on retry`() {
        // The port is kept so the restarted stub listens where the app's URL already points.
        val port = backend.port()
        backend.stop()
        activity = AppScreen.launch().get()
        val errorView = { activity.findViewById<View>(R.id.noInternet) }

        assertTrue("no internet not shown", AppScreen.idleUntil { errorView()?.isShown == true })
        assertTrue(AppScreen.texts(errorView()!!).contains("No internet connection"))

        // Reassigning backend makes tearDown stop this restarted stub.
        backend = BackendStub.start(port)
        activity.findViewById<View>(R.id.retryButton).performClick()
        assertTrue("feed not loaded on retry", AppScreen.idleUntil { AppScreen.feedLoaded(activity) })
        assertTrue(errorView()?.isShown != true)
    }

    @Test
    fun `with the backend unreachable an influencer's profile opened from a link shows no internet and loads on retry`() {
        val port = backend.port()
        backend.stop()
        // The activity starts from a link to aiko.wears's profile instead of from the launcher.
        activity = AppScreen.start(AppScreen.linkTarget("https://sampleapp.example/en/influencers/aiko.wears")).get()
        // Gives the top fragment's view only while that fragment is the influencer profile, else
        // null, so the waits keep idling until the profile shows.
        val profile = { AppScreen.top(activity as FragmentActivity)?.takeIf { it.javaClass.simpleName == "InfluencerProfileFragment" }?.view }
        assertTrue("no internet not shown", AppScreen.idleUntil { profile()?.findViewById<View>(R.id.noInternet)?.isShown == true })

        backend = BackendStub.start(port)
        AppScreen.tap(profile()!!.findViewById(R.id.retryButton))
        val list = profile()!!.findViewById<RecyclerView>(R.id.influencerProfilePostList)
        assertTrue("profile not loaded on retry", AppScreen.idleUntil { rendered<ProfilePostUiModel>(list).isNotEmpty() })
        assertTrue(backend.requestLog().any { it.contains("influencer_instagram_handler=aiko.wears") })
    }

    /**
     * Launches the app, waits for feedLoaded and returns the feed list; it also sets activity,
     * which every later helper call reads.
     */
    private fun launchFeed(): RecyclerView {
        activity = AppScreen.launch().get()
        assertTrue("the home feed did not load", AppScreen.idleUntil { AppScreen.feedLoaded(activity) })
        return AppScreen.feed(activity)!!
    }

    /** The fragment the nav host shows. */
    private fun screen(activity: Activity): Fragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.mainContainer)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Picks the only option, "report", of the options dialog that [host] shows. */
    private fun chooseReport(host: Fragment) =
        dialog<OptionsDialogFragment>(host).requireView()
            .findViewById<RecyclerView>(com.syvario.androidbase.R.id.recyclerView).getChildAt(0).performClick()

    /**
     * Waits until a child fragment of [host] of type T has a view, then returns the first child of
     * type T; reified T lets the type check run at runtime. If none appears, the test fails on the
     * assert.
     */
    private inline fun <reified T : Fragment> dialog(host: Fragment): T {
        assertTrue(AppScreen.idleUntil { host.childFragmentManager.fragments.any { it is T && it.view != null } })
        return host.childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /**
     * Only the VisualSearchCard views in the feed's view tree, that is, the cards laid out now and
     * not the whole list.
     */
    private fun cards(feed: RecyclerView) = views<VisualSearchCard>(feed)

    /**
     * Every rendered item in the adapter, of any model type, so this counts loaded posts,
     * including those off screen.
     */
    private fun posts(feed: RecyclerView) = rendered<Any>(feed)

    /**
     * Reads the adapter's currentList, keeps the ListItem.Render entries and keeps their
     * renderItem only where it is a T, dropping the rest.
     */
    private inline fun <reified T> rendered(list: RecyclerView): List<T> =
        (list.adapter as ListAdapter<*, *>).currentList.filterIsInstance<ListItem.Render<*>>()
            .mapNotNull { it.renderItem as? T }

    private inline fun <reified T : View> views(root: View): List<T> = tree(root).filterIsInstance<T>()

    /**
     * Lists the view first and then each child's subtree in order, so every view in the hierarchy
     * appears once, parents before children.
     */
    private fun tree(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { tree(view.getChildAt(it)) } else emptyList()
}
