/*
 * Extension helpers that let fragments reach their host activity, resources and theme for common
 * UI chores: messages, loading views, grid sizing, permissions, toolbars, screen measurements and
 * dialog back-key handling. Most helpers read from the host activity, context or resources, so
 * they assume the fragment is attached. The loading-view pair searches the fragment's own view
 * first and falls back to the parent fragment's view.
 */
package com.syvario.androidbase.extension

import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.syvario.androidbase.R
import com.syvario.utils.dpToPixel
import com.syvario.utils.gone
import com.syvario.utils.visible
import kotlin.math.roundToInt
import kotlin.math.truncate

/**
 * Fraction of the screen width used by screenWidthFactor90.
 */
private const val VIEW_FACTOR_09 = 0.9

/**
 * Does nothing when the fragment has no activity.
 */
fun Fragment.toast(message: String, length: Int = Toast.LENGTH_SHORT) {
    activity?.toast(message, length)
}

/**
 * If the id is not in this fragment's view, or the view is null, the parent fragment's view is
 * searched; if neither has it, nothing happens.
 */
fun Fragment.showLoadingAnimation(viewId: Int) {
    val loadingView = view?.findViewById<View>(viewId)?.apply { visible() }
    if (loadingView == null) {
        parentFragment?.view?.findViewById<View>(viewId)?.visible()
    }
}

/**
 * Returns Unit when the view is found in this fragment; otherwise it returns the parent lookup's
 * result, which is null when no view is found.
 */
fun Fragment.hideLoadingAnimation(viewId: Int): Unit? {
    val loadingView = view?.findViewById<View>(viewId)?.apply { gone() }
    if (loadingView == null) {
        return parentFragment?.view?.findViewById<View>(viewId)?.gone()
    }
    return Unit
}

fun Fragment.buildGridLayoutColumnsBySize(
    sizeInPx: Float,
    containerOffsetStart: Int,
    containerOffsetEnd: Int
): GridLayoutManager {
    // Width left for the grid after the container offsets; the column count below is floored at
    // one, so a narrow or negative width still gives a single column.
    val widthScreen = resources.displayMetrics.widthPixels - containerOffsetStart - containerOffsetEnd
    // Example: 1080 px minus offsets 0 and 0, sizeInPx 300 gives 3.6, truncated to 3 columns.
    return GridLayoutManager(context, truncate(widthScreen / sizeInPx).toInt().coerceAtLeast(1))
}

/**
 * requireContext throws IllegalStateException if the fragment is not attached.
 */
fun Fragment.requestPermission(
    permission: Array<String>,
    permissionsGranted: (List<PermissionGrantedResponse>) -> Unit,
    isAnyPermissionPermanentDenied: ((Boolean) -> Unit)? = null
) {
    requireContext().checkPermissions(permission, permissionsGranted, isAnyPermissionPermanentDenied)
}

/**
 * Requires the host activity to be an AppCompatActivity. By default the navigation button triggers
 * the activity's back handling.
 */
fun Fragment.setupToolbar(
    toolbar: Toolbar,
    displayHomeEnabled: Boolean = true,
    navigationListener: () -> Unit = { activity?.onBackPressed() }
) {
    (activity as AppCompatActivity).let { activity ->
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(displayHomeEnabled)
        toolbar.setNavigationOnClickListener { navigationListener.invoke() }
    }
}

/**
 * Runs the callback only when the host is an AppCompatActivity. Returns null otherwise.
 */
inline fun Fragment.withAppCompatActivity(callback: (AppCompatActivity) -> Unit) =
    (activity as? AppCompatActivity)?.let { callback.invoke(it) }

/**
 * Current configuration width, in dp rather than pixels.
 */
val Fragment.screenWidthDp: Int
    get() = resources.configuration.screenWidthDp

val Fragment.screenHeightDp: Int
    get() = resources.configuration.screenHeightDp

/**
 * Example: 400 dp times 0.9 gives 360 dp, which is then passed to dpToPixel.
 */
val Fragment.screenWidthFactor90: Int
    get() = (screenWidthDp * VIEW_FACTOR_09).toInt().dpToPixel()

/**
 * Counts how many small cards fit on screen, using the card width for both rows and columns.
 * Example: 1080 by 1920 px with a 300 px card gives 3 columns and 6 rows, so 18.
 */
val Fragment.totalSkeletonsAvailable: Int
    get() {
        val columns = truncate(resources.displayMetrics.widthPixels / resources.getDimension(R.dimen.card_small_width))
            .roundToInt() //calculating columns
        val line = truncate(resources.displayMetrics.heightPixels / resources.getDimension(R.dimen.card_small_width))
            .roundToInt() //calculating rows
        return columns * line
    }

/**
 * If the context is null or the attribute does not resolve, the TypedValue data stays 0 and the
 * result is 0.
 */
fun Fragment.actionBarSize(): Int {
    val typedValue = TypedValue()
    context?.theme?.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
    return TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
}

/**
 * Has no effect if the dialog does not exist yet when this is called.
 */
fun DialogFragment.onBackPressed(callback: () -> Boolean) {
    dialog?.setOnKeyListener { _, keyCode, event ->
        return@setOnKeyListener when {
            // Other keys are not consumed, so the dialog handles them normally.
            keyCode != KeyEvent.KEYCODE_BACK -> false
            // On press, the callback's return value decides whether the back key is consumed; the
            // release is always consumed, so the dialog's own back handling never runs.
            event.action == KeyEvent.ACTION_DOWN -> callback.invoke()
            else -> true
        }
    }
}
