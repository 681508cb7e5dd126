/*
 * Turns RecyclerView scroll callbacks into listeners and cold Flows that signal when a downward
 * scroll comes near the end of the list, or when any scroll passes a condition. It also has
 * helpers that set up a staggered grid and visit view holders by adapter position. Each Flow
 * registers a listener through a listener-returning builder, emits Unit on each qualifying scroll
 * event and removes the listener in awaitClose when collection ends. The builders attach their
 * listener at once, so a caller using one directly must remove the returned listener. Near-end
 * checks rerun on every scroll event, so the signal repeats while scrolling continues near the
 * end.
 */
package com.syvario.androidbase.extension

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.syvario.androidbase.R
import com.syvario.androidbase.view.decoration.StaggeredItemDecorator
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.math.roundToInt
import kotlin.math.truncate

const val DEFAULT_DEBOUNCE_MILLIS = 50L
const val DEFAULT_THROTTLE_MILLIS = 250L

private const val LIMIT_SCREENS_TO_END = 4

/**
 * Example: first visible 10 and last visible 20 give 10 visible items. With 100 items and a limit
 * of 4, 80 >= 40, so nothing fires. At first 60 and last 70, 30 < 40, so each further downward
 * scroll event calls back.
 */
fun RecyclerView.onLimitReachedScrollingDown(
    layoutManager: LinearLayoutManager,
    limitScreensToEnd: Int = LIMIT_SCREENS_TO_END,
    callback: (() -> Unit)?
): RecyclerView.OnScrollListener {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (isScrollingDown(dy) && !isFarFromEnd()) {
                callback?.invoke()
            }
        }

        private fun isScrollingDown(dy: Int): Boolean {
            return dy > 0
        }

        // True while more than limitScreensToEnd screens of items remain below the last visible one
        private fun isFarFromEnd(): Boolean {
            val visibleItemCount = layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()
            // When nothing is laid out, both finders return NO_POSITION (-1). The window is then 0
            // and the left side stays positive, so the list counts as far from the end and no
            // callback fires.
            return (layoutManager.itemCount - layoutManager.findLastVisibleItemPosition()) >= (limitScreensToEnd * visibleItemCount)
        }
    }
    addOnScrollListener(listener)
    return listener
}

fun RecyclerView.onLimitReached(layoutManager: LinearLayoutManager) = callbackFlow<Unit> {
    // trySend does not suspend the scroll listener, so a signal is dropped when the channel cannot
    // take it.
    val listener = onLimitReachedScrollingDown(layoutManager, callback = { trySend(Unit) })
    awaitClose { removeOnScrollListener(listener) }
}

/**
 * GridLayoutManager is a LinearLayoutManager, so the linear builder measures the grid the same
 * way.
 */
fun RecyclerView.onLimitReached(layoutManager: GridLayoutManager) = callbackFlow<Unit> {
    val listener = onLimitReachedScrollingDown(layoutManager, callback = { trySend(Unit) })
    awaitClose { removeOnScrollListener(listener) }
}

fun RecyclerView.onLimitReached(layoutManager: StaggeredGridLayoutManager) = callbackFlow<Unit> {
    val listener = onLimitReachedScrollingDownStaggered(layoutManager, callback = { trySend(Unit) })
    awaitClose { removeOnScrollListener(listener) }
}

/**
 * With a null condition, every scroll event emits, including layout-driven ones with zero deltas.
 */
fun RecyclerView.onScrolled(condition: ((dx: Int, dy: Int) -> Boolean)? = null) = callbackFlow<Unit> {
    val listener = onScrolledContent(callback = { trySend(Unit) }, condition)
    awaitClose { removeOnScrollListener(listener) }
}

fun RecyclerView.onScrolledContent(callback: (() -> Unit)?, condition: ((dx: Int, dy: Int) -> Boolean)? = null): RecyclerView.OnScrollListener {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (condition == null || condition.invoke(dx, dy)) {
                callback?.invoke()
            }
        }
    }
    addOnScrollListener(listener)
    return listener
}

fun RecyclerView.onLimitReachedScrollingDownStaggered(
    layoutManager: StaggeredGridLayoutManager,
    limitScreensToEnd: Int = LIMIT_SCREENS_TO_END,
    callback: (() -> Unit)?
): RecyclerView.OnScrollListener {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (isScrollingDown(dy) && !isFarFromEnd()) {
                callback?.invoke()
            }
        }

        private fun isScrollingDown(dy: Int): Boolean {
            return dy > 0
        }

        // Uses the last span's entry of the last-visible positions and the first span's entry of
        // the first-visible positions. An empty array throws NoSuchElementException, which yields
        // false, so the list is treated as near the end.
        private fun isFarFromEnd(): Boolean = try {
            val lastInts = layoutManager.findLastVisibleItemPositions(null)
            val lastVisible = lastInts.last()

            val firstInts = layoutManager.findFirstVisibleItemPositions(null)
            val firstVisible = firstInts.first()

            val visibleItemCount = lastVisible - firstVisible
            (layoutManager.itemCount - lastVisible) >= (limitScreensToEnd * visibleItemCount)
        } catch (e: NoSuchElementException) {
            false
        }
    }
    addOnScrollListener(listener)
    return listener
}

/**
 * Also true when the content fits on screen and nothing can scroll.
 */
fun RecyclerView.isEndReached(): Boolean = !canScrollVertically(1)

fun RecyclerView.staggered(itemDecorator: StaggeredItemDecorator? = null): StaggeredGridLayoutManager {
    // As many columns as small cards fit into the screen width
    val columnCount = truncate(resources.displayMetrics.widthPixels / this.resources.getDimension(R.dimen.card_small_width)).roundToInt().coerceAtLeast(1)
    val manager = StaggeredGridLayoutManager(columnCount, RecyclerView.VERTICAL)
    if (itemDecorator != null) addItemDecoration(itemDecorator)
    layoutManager = manager
    return manager
}

/**
 * Returns false when the position has no laid-out view. The child value is passed to the condition
 * unchanged as which.
 */
fun RecyclerView.LayoutManager.conditionOnViewByPosition(child: Int, position: Int, condition: (view: View, which: Int) -> Boolean): Boolean {
    val view = findViewByPosition(position)
    return view?.let {
        condition(it, child)
    } ?: false
}

/**
 * Both callbacks always run, meetCondition first, even with empty lists. A windowSize of 0 or less
 * gives two empty lists. Positions without a view holder land in neither list.
 */
fun RecyclerView.findWindowViewItemViewHolderConditionStartingAt(
    layoutManager: LinearLayoutManager,
    position: Int,
    windowSize: Int,
    view: Int,
    condition: (view: View, which: Int) -> Boolean,
    meetCondition: (vhList: List<Pair<Int, RecyclerView.ViewHolder>>) -> Unit,
    notMeetCondition: ((vhList: List<Pair<Int, RecyclerView.ViewHolder>>) -> Unit)
) {
    // Starts one before because the loop increments first. For example, position 5 with window 3
    // visits positions 5, 6 and 7.
    var pos = position - 1
    val vhListOrNull = mutableListOf<Pair<Int, RecyclerView.ViewHolder>>()
    val vhListAvoiding = mutableListOf<Pair<Int, RecyclerView.ViewHolder>>()
    (0 until windowSize).forEach { _ ->
        pos += 1
        findViewHolderForAdapterPosition(pos)?.let {
            if (layoutManager.conditionOnViewByPosition(child = view, position = pos, condition = condition)) {
                vhListOrNull.add(Pair(pos, it))
            } else {
                vhListAvoiding.add(Pair(pos, it))
            }
        }
    }
    meetCondition.invoke(vhListOrNull)
    notMeetCondition.invoke(vhListAvoiding)
}

/**
 * Does nothing unless the manager is linear. GridLayoutManager passes, StaggeredGridLayoutManager
 * does not.
 */
fun RecyclerView.withLinearLayoutManager(block: (llm: LinearLayoutManager) -> Unit) {
    (layoutManager as? LinearLayoutManager)?.also { layoutManager ->
        block(layoutManager)
    }
}

/**
 * The range is inclusive and empty when firstPosition > lastPosition. The linear manager is not
 * passed on and only gates the loop.
 */
fun RecyclerView.onViewHolderRangePosition(firstPosition: Int, lastPosition: Int, block: (vh: RecyclerView.ViewHolder) -> Unit) {
    withLinearLayoutManager {
        (firstPosition..lastPosition).forEach { index ->
            findViewHolderForAdapterPosition(index)?.let { block(it) }
        }
    }
}
