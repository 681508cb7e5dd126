package com.syvario.chatme

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.syvario.chatme.launcher.AppScreen
import com.syvario.chatme.launcher.BackendStandIn
import com.syvario.components.dialog.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The forced update as the launcher activity checks it on resume, against the stand-in's `v4/client-apps`. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {
    @get:Rule
    val standIn = BackendStandIn()
    private val backend = standIn.backend
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns the first DialogFragment held by the activity's top-level fragment manager, or null;
     * child fragments of other fragments are not searched.
     */
    private fun updateDialog(activity: Activity): DialogFragment? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()

    /**
     * Depth first: returns the view itself if it is a TextView whose text equals [text] exactly,
     * else the first match among its children in order, else null.
     */
    private fun View.withText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        return null
    }

    @Test
    fun `an app older than the backend's minimum version shows the update dialog, whose button opens the store page`() {
        // VERSION_CODE + 1 puts the minimum one above the build, e.g. 57 for a build of 56, so the
        // version check has to fail.
        backend.setAndroidMinimumVersion((BuildConfig.VERSION_CODE + 1).toString())
        val activity = AppScreen.launch().get()

        assertTrue("no update dialog", AppScreen.idleUntil { updateDialog(activity)?.view != null })
        val dialog = updateDialog(activity)!!
        // The dialog must not be cancelable, so back or a tap outside cannot dismiss it.
        assertFalse(dialog.isCancelable)
        val content = dialog.requireView()
        val (title, text, main) = listOf(R.id.title, R.id.description, R.id.mainButton).map { content.findViewById<View>(it) }
        assertTrue("not title, text, button from the top", AppScreen.readDown(title, text, main))
        AppScreen.snapshot(activity, "update-dialog")
        val button = app.getString(com.syvario.androidbase.R.string.force_update_button)
        // The button is found by its label from the androidbase module's strings rather than by an
        // id.
        dialog.requireView().withText(button)!!.performClick()

        val store = shadowOf(app).nextStartedActivity
        assertEquals("market://details?id=${app.packageName}", store.dataString)
    }

    @Test
    fun `after the activity is recreated, as on rotation, one update dialog shows and its button opens the store page`() {
        backend.setAndroidMinimumVersion((BuildConfig.VERSION_CODE + 1).toString())
        val controller = AppScreen.launch()
        assertTrue("no update dialog", AppScreen.idleUntil { updateDialog(controller.get())?.view != null })

        // recreate rebuilds the activity as a configuration change does. The wait below then
        // requires exactly one DialogFragment and that it is shown, so a second dialog fails the
        // test.
        controller.recreate()
        val dialogs = { (controller.get() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>() }
        assertTrue("not one update dialog", AppScreen.idleUntil { dialogs().size == 1 && dialogs().single().view?.isShown == true })
        val button = app.getString(com.syvario.androidbase.R.string.force_update_button)
        AppScreen.tap(dialogs().single().requireView().withText(button)!!)

        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun `an app at or above the minimum version shows no update dialog on start or on resume`() {
        // VERSION_CODE - 1 puts the minimum one below the build, e.g. 55 for 56, so no prompt is
        // expected.
        backend.setAndroidMinimumVersion((BuildConfig.VERSION_CODE - 1).toString())
        val controller = AppScreen.launch()
        assertTrue(AppScreen.idleUntil { backend.requestLog().any { it.startsWith("GET /v4/client-apps") } })

        controller.pause().resume()
        // The predicate is never true, so this idles for its whole 1_000 limit and gives a dialog
        // from the resume time to appear before the null check.
        AppScreen.idleUntil(1_000) { false }

        assertNull(updateDialog(controller.get()))
    }
}
