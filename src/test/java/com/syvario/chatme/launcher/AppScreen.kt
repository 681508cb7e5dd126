package com.syvario.chatme.launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.syvario.chatme.R
import com.syvario.chatme.landing.view.landing.LandingFragment
import com.syvario.chatme.navigation.DeepLinkProxyActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import kotlin.math.abs

/**
 * Starts the app as Android's launcher would and reads what its screen shows: the launch intent
 * comes from the manifest through the package manager, the activity class from that intent.
 */
object AppScreen {
    private val launched = mutableListOf<ActivityController<out Activity>>()

    fun launch(): ActivityController<out Activity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) {
            "no launcher activity in the manifest"
        }
        return start(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The intent that DeepLinkProxyActivity starts for [link], handed to it as Android would. */
    fun linkTarget(link: String): Intent {
        val proxy = Robolectric.buildActivity(DeepLinkProxyActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            .create().get()
        return checkNotNull(shadowOf(proxy).nextStartedActivity) { "$link started nothing" }
    }

    /** Starts the activity that [intent] names (one the app started, e.g. through a deep link). */
    fun start(intent: Intent): ActivityController<out Activity> {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(activityClass, intent).setup().also { launched += it }
    }

    /**
     * Destroys the activities that [launch] and [start] started, which clears their view models and cancels the
     * work they left running, so that none of it posts into the next test's main looper.
     */
    fun closeAll() {
        launched.forEach { it.close() }
        launched.clear()
    }

    /** Runs the main looper, letting background threads (network, IO dispatcher) post back, until [done]. */
    fun idleUntil(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** Runs the main looper with its clock moving (debounce timers, frames, animations) until [done]. */
    fun tickUntil(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(30)
        }
        return done()
    }

    /** The screen on top of the current bottom tab. */
    fun top(activity: FragmentActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The home tab's feed, once its fragment's view exists. */
    fun feed(activity: Activity): RecyclerView? =
        activity.window.decorView.findViewById(R.id.influencerPostsList)

    /** The feed shows posts, not just its skeleton rows: some text is on its cards. */
    fun feedLoaded(activity: Activity): Boolean = feed(activity)?.let { texts(it).isNotEmpty() } ?: false

    /** Texts of the visible TextViews, in view tree order. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * Taps [view] as a finger would: a down and an up touch at its centre on screen, sent to the root of
     * its window, so that whatever lies over the view there takes the touch.
     */
    fun tap(view: View) {
        check(view.isShown && view.width > 0 && view.height > 0) { "$view is not on screen" }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets [millis] of the main looper's clock pass a frame (16 ms) at a time, drawing [view]'s window at each, as a device does. */
    fun drawFrames(view: View, millis: Long) {
        val root = view.rootView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat((millis / 16).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.draw(canvas)
        }
    }

    /** [view] is drawn with a size, and inside its window's bounds. */
    fun onScreen(view: View): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val root = view.rootView
        return view.isShown && view.width > 0 && view.height > 0 && at[0] >= 0 && at[1] >= 0 &&
            at[0] + view.width <= root.width && at[1] + view.height <= root.height
    }

    /** Closes the survey that each start of the home activity shows, as a user would: a tap on its close button. */
    fun closeSurvey(activity: Activity) {
        val survey = { (activity as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is LandingFragment } }
        check(idleUntil { survey()?.view?.findViewById<View>(R.id.closeIcon)?.isShown == true }) { "the survey did not show" }
        tap(survey()!!.requireView().findViewById(R.id.closeIcon))
        check(idleUntil { survey() == null }) { "the survey did not close" }
    }

    /** [views] are on screen one under the other, in the order given. */
    fun readDown(vararg views: View): Boolean {
        val spans = views.map { view -> IntArray(2).also { view.getLocationOnScreen(it) }[1].let { it until it + view.height } }
        return views.all { it.isShown && it.height > 0 } && spans.zipWithNext().all { (above, below) -> above.last < below.first }
    }

    /**
     * How far the toolbar's navigation icon, as its window draws it, stands out from the toolbar behind it:
     * the largest difference in a colour channel (0 to 255) between a pixel of its button and the button's corner.
     */
    fun navigationIconContrast(toolbar: Toolbar): Int {
        val button = (0 until toolbar.childCount).map(toolbar::getChildAt)
            .first { it is ImageButton && it.drawable === toolbar.navigationIcon }
        val root = button.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val (left, top) = IntArray(2).also { button.getLocationInWindow(it) }
        val behind = bitmap.getPixel(left, top)
        return (left until left + button.width).maxOf { x ->
            (top until top + button.height).maxOf { y ->
                listOf(16, 8, 0).maxOf { shift -> abs((bitmap.getPixel(x, y) shr shift and 0xff) - (behind shr shift and 0xff)) }
            }
        }
    }

    /**
     * With `-Dchatme.screens=DIR` (and `-Drobolectric.graphicsMode=NATIVE`, so that views draw), writes
     * a PNG of [activity]'s window, with the dialogs shown over it, to DIR/[name].png.
     */
    fun snapshot(activity: Activity, name: String) {
        val dir = System.getProperty("chatme.screens") ?: return
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        writePng(activity.window.decorView, File(dir, "$name.png"), dialogs)
    }

    /** Draws [root] and, over it, the windows in [above] (dialogs). */
    fun writePng(root: View, file: File, above: List<View> = emptyList()) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        above.forEach { it.draw(canvas) }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
