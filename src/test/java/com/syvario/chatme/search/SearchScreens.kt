package com.syvario.chatme.search

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.syvario.androidbase.view.list.ListItem
import com.syvario.chatme.R
import com.syvario.chatme.launcher.AppScreen
import org.robolectric.android.controller.ActivityController

/** What the search and product screens' tests do as a user would: start the app, tap, type, follow links. */
internal class SearchScreens {
    private val controller: ActivityController<*> = AppScreen.launch()
    val activity = controller.get() as FragmentActivity

    init {
        check(until { AppScreen.feedLoaded(activity) }) { "the home feed did not load" }
        AppScreen.closeSurvey(activity)
    }

    fun until(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean = AppScreen.tickUntil(timeoutMs, done)

    fun top(): Fragment? = AppScreen.top(activity)

    inline fun <reified T : Fragment> awaitTop(): T {
        check(until { top() is T && top()!!.view != null }) { "${T::class.simpleName} did not open, top is ${top()}" }
        return top() as T
    }

    /** Every fragment below [root] (or the activity), children included. */
    fun fragments(root: Fragment? = null): List<Fragment> =
        (root?.childFragmentManager ?: activity.supportFragmentManager).fragments.flatMap { listOf(it) + fragments(it) }

    inline fun <reified T : Fragment> awaitFragment(): T {
        check(until { fragments().any { it is T && it.view != null } }) { "no ${T::class.simpleName} on screen" }
        return fragments().first { it is T } as T
    }

    fun tapTab(itemId: Int) = activity.findViewById<View>(itemId).performClick()

    /** The text search dialog, opened from the discovery tab's search bar. */
    fun openTextSearch(): View {
        tapTab(R.id.discovery_graph)
        val discovery = awaitTop<com.syvario.chatme.discoveryui.view.search.DiscoverySearchFragment>()
        AppScreen.tap(discovery.requireView().findViewById(R.id.searchBar))
        check(until { dialog()?.view != null }) { "the text search dialog did not open" }
        return dialog()!!.requireView()
    }

    fun dialog(): DialogFragment? = activity.supportFragmentManager.findFragmentByTag("textSearch") as? DialogFragment

    fun type(dialogView: View, text: String) = dialogView.findViewById<EditText>(R.id.searchBar).setText(text)

    fun submit(dialogView: View, text: String) {
        type(dialogView, text)
        dialogView.findViewById<EditText>(R.id.searchBar).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
    }

    /** Taps the chip at [position] and returns it. */
    fun chip(dialogView: View, position: Int): Chip =
        ((dialogView.findViewById<View>(R.id.chipContainer) as android.view.ViewGroup).getChildAt(position) as Chip)
            .also { AppScreen.tap(it) }

    /** The models a list renders (skeleton and loader rows left out). */
    fun rendered(list: RecyclerView): List<Any?> =
        (list.adapter as ListAdapter<*, *>).currentList.filterIsInstance<ListItem.Render<*>>().map { it.renderItem }

    /** Taps the row of [list] at [position] once it is laid out. */
    fun tapRow(list: RecyclerView, position: Int) {
        check(until { list.findViewHolderForAdapterPosition(position) != null }) { "row $position is not laid out" }
        AppScreen.tap(checkNotNull(clickable(list.findViewHolderForAdapterPosition(position)!!.itemView)) { "row $position takes no taps" })
    }

    /** The view a tap lands on: [view] if it listens for clicks, else its first descendant that does. */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view else
        (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    /** Follows [link] as Android would: through the deep link proxy into the running home activity. */
    fun followLink(link: String) {
        controller.newIntent(AppScreen.linkTarget(link))
    }

    fun back() = activity.onBackPressed()

    fun texts(fragment: Fragment) = AppScreen.texts(fragment.requireView())
}
