package com.syvario.chatme

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.syvario.chatme.landing.view.landing.LandingFragment
import com.syvario.chatme.launcher.AppScreen
import com.syvario.chatme.launcher.BackendStandIn
import com.syvario.components.picker.DatePickerPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.TimeZone

/** The onboarding survey as the home activity shows it on the first start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LandingSurveyTest {
    @get:Rule
    val standIn = BackendStandIn()
    private val backend = standIn.backend

    /**
     * The survey is a LandingFragment in the activity's own fragment manager; null once it is
     * removed.
     */
    private fun landing(activity: Activity): LandingFragment? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<LandingFragment>().firstOrNull()

    private fun survey(activity: Activity): View = landing(activity)!!.requireView()

    /**
     * False both when no survey is shown and when the survey lacks [text].
     */
    private fun shown(activity: Activity, text: String) = landing(activity)?.view?.let { it.find(text) != null } ?: false

    /** The visible view showing [text] (a TextView, or a button's label). */
    private fun View.find(text: String): View? {
        // A view that is not visible ends the search for its whole subtree, so children of a
        // hidden parent are never returned.
        if (visibility != View.VISIBLE) return null
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(text)?.let { return it }
        return null
    }

    /** Taps [text] as a user would: the label itself when it is a button, else the clickable view around it. */
    private fun tap(activity: Activity, text: String) {
        // On failure the message lists the survey's texts, showing what was on screen instead.
        var view: View? = checkNotNull(survey(activity).find(text)) { "no \"$text\" on the survey: ${AppScreen.texts(survey(activity))}" }
        // Climbs parents until it reaches a CompoundButton, which handles its own click, or a view
        // with a click listener. For example, a label TextView inside a clickable row gives the
        // row.
        while (view != null && !(view is CompoundButton || view.hasOnClickListeners())) view = view.parent as? View
        checkNotNull(view) { "\"$text\" is not clickable" }.performClick()
        settle()
    }

    /** Lets the view models' background work post back to the screen. */
    private fun settle() {
        // The predicate is never true, so this always idles for the full 500.
        AppScreen.idleUntil(500) { false }
    }

    private fun <T : View> first(root: View, type: Class<T>): T? {
        // Returns the first visible view of [type] in pre-order. A match that is not visible is
        // skipped, but its children are still searched, unlike in find.
        if (type.isInstance(root) && root.visibility == View.VISIBLE) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) first(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Throws if no visible view shows [label].
     */
    private fun button(activity: Activity, label: String): View = survey(activity).find(label)!!

    /** Opens step one and fills gender and influencer style; the date is left to the caller. */
    private fun openStepOne(activity: Activity) {
        tap(activity, "Get started")
        // Both texts must show, so step one's page and its gender options have rendered before the
        // taps.
        assertTrue("step one did not show", AppScreen.idleUntil { shown(activity, "About you") && shown(activity, "Female") })
        tap(activity, "Female")
        tap(activity, "Women's fashion")
    }

    /** Sets the birth date the way the picker's positive button hands it over (the Material picker's own calendar is not driven here). */
    private fun pickBirthDate(activity: Activity, yearsAgo: Int, daysLater: Int = 0): Long {
        val date = first(survey(activity), DatePickerPreference::class.java)!!
        date.findViewById<View>(com.syvario.components.R.id.dateInput).performClick()
        settle()
        // The date is counted back from now in UTC. yearsAgo = 30 gives today's date thirty years
        // ago, and yearsAgo = 3 with daysLater = 1 lands one day short of three years.
        val millis = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { add(Calendar.YEAR, -yearsAgo); add(Calendar.DATE, daysLater) }.timeInMillis
        // The listener takes the millis as the picker's positive button would hand them over; the
        // picker UI itself is bypassed.
        checkNotNull(date.onDateSetListener) { "the date field has no listener" }.invoke(millis)
        // Returned so the test can compare it with the born_at the backend receives.
        return millis
    }

    @Test
    fun `the survey shows on the first start and filling both steps creates the user the feed then reloads with`() {
        val activity = AppScreen.launch().get()
        assertTrue("the survey did not show", AppScreen.idleUntil { shown(activity, "Get started") })

        openStepOne(activity)
        val bornAt = pickBirthDate(activity, yearsAgo = 30)
        assertTrue("step one stays closed", AppScreen.idleUntil { button(activity, "Next").isEnabled })
        tap(activity, "Next")
        assertTrue("step two did not show", AppScreen.idleUntil { shown(activity, "Casual") })
        tap(activity, "Casual")
        tap(activity, "Trendy")
        assertTrue(AppScreen.idleUntil { button(activity, "Done").isEnabled })

        // Taken before Done so the time the survey stays open afterwards can be measured.
        val done = System.currentTimeMillis()
        tap(activity, "Done")
        assertTrue("no user created", AppScreen.idleUntil { backend.users().isNotEmpty() })
        // single() also requires that exactly one user was created.
        val (id, user) = backend.users().entries.single().toPair()
        assertEquals(bornAt, (user["born_at"] as Number).toLong())
        assertEquals("female", user["gender"])
        val preferences = user["preferences"] as Map<*, *>
        assertEquals(listOf("female"), preferences["influencer_style_genders"])
        assertEquals(setOf("casual", "trendy"), (preferences["influencer_styles"] as List<*>).toSet())

        assertTrue("the feed did not reload with the user", AppScreen.idleUntil {
            // The reload must carry the new user's id as user_id.
            backend.requestLog().any { it.startsWith("GET /v4/influencer-posts") && "user_id=$id" in it }
        })
        assertTrue("the survey did not close", AppScreen.idleUntil { landing(activity) == null })
        // At least 3_000 ms of wall-clock time must pass between the Done tap and the survey
        // closing.
        assertTrue("the survey closed before 3 s", System.currentTimeMillis() - done >= 3_000)
    }

    @Test
    fun `a birth date less than three years back keeps step one from going on`() {
        val activity = AppScreen.launch().get()
        assertTrue(AppScreen.idleUntil { shown(activity, "Get started") })
        openStepOne(activity)

        pickBirthDate(activity, yearsAgo = 2)
        settle()

        assertFalse(button(activity, "Next").isEnabled)
        // Pager page 0 means the survey is still on step one.
        assertEquals(0, first(survey(activity), ViewPager2::class.java)!!.currentItem)

        // Three years back less one day is still under three.
        pickBirthDate(activity, yearsAgo = 3, daysLater = 1)
        settle()
        assertFalse(button(activity, "Next").isEnabled)
    }

    @Test
    fun `closing the survey leaves it closed for the session`() {
        val controller = AppScreen.launch()
        val activity = controller.get()
        assertTrue(AppScreen.idleUntil { shown(activity, "Get started") })

        // The first visible ImageButton in the survey serves as its close button.
        first(survey(activity), android.widget.ImageButton::class.java)!!.performClick()
        assertTrue("the survey did not close", AppScreen.idleUntil { landing(activity) == null })

        // Takes the same activity through stop and restart; neither start nor resume may bring the
        // survey back.
        controller.pause().stop().restart().start().resume()
        settle()
        assertNull(landing(activity))
        assertNotNull(AppScreen.feed(activity))
        // Closing the survey without finishing it must create no user.
        assertTrue(backend.users().isEmpty())
    }
}
