package com.syvario.utils

import android.content.res.Resources
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.children
import com.syvario.core.utils.repeat
import kotlin.math.roundToInt

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("visibleOf") fun visible(view: View) = view.visible()

@JvmName("goneOf") fun gone(view: View) = view.gone()

@JvmName("invisibleOf") fun invisible(view: View) = view.invisible()

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/** Sets the layout height in pixels. */
fun View.setHeight(height: Int) {
    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height))
        .apply { this.height = height }
}

/** Sets the layout width in pixels. */
fun View.setWidth(width: Int) {
    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
        .apply { this.width = width }
}

/** Lays the view out again after its size was changed. */
fun refresh(view: View) {
    view.requestLayout()
    view.invalidate()
}

fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)

fun ViewGroup.repeatForChildren(block: (View) -> Unit) = children.forEach(block)

/** Runs [block] on the attributes and recycles them afterwards. */
fun TypedArray.applyAndRecycle(block: TypedArray.() -> Unit) {
    try {
        block()
    } finally {
        recycle()
    }
}

/** Screen width in pixels. */
val screenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels

/** Converts dp to pixels with the screen density. */
fun Int.dpToPixel(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

@JvmName("dpToPixelOf") fun dpToPixel(dp: Int): Int = dp.dpToPixel()

/** Converts pixels to dp with the screen density. */
fun pixelsToDp(pixels: Int): Int = (pixels / Resources.getSystem().displayMetrics.density).roundToInt()

fun Int.isInRange(items: Collection<*>): Boolean = this in items.indices

/** Endless sequence of [items] over and over; [items] must not be empty. */
fun <T> repeat(items: List<T>): Sequence<T> = items.asSequence().repeat()

/** A transition listener that reports only progress changes: start state, end state and progress. */
fun onTransitionChangeListener(block: (startId: Int, endId: Int, progress: Float) -> Unit) =
    object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit

        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) =
            block(startId, endId, progress)

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) = Unit

        override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) =
            Unit
    }
