/*
 * Extension helpers for views cover the soft keyboard, tree search, margins, size and tab
 * selection callbacks. The keyboard helpers end in showKeyboard, which asks the input method
 * service to show input for the view. focusAndShowKeyboard requests focus, then waits for window
 * focus if needed. showTheKeyboardNow posts that request only while the view is focused.
 * findViewWithIdTag scans the breadth-first list from getAllChildrenBFS for a matching keyed tag.
 */
package com.syvario.androidbase.utils

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout

fun View.showKeyboard() {
    val inputMethodManager = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.forceShowKeyboard() {
    this.isFocusableInTouchMode = true
    this.isFocusable = true
    this.performClick()
    this.requestFocus()
    this.showKeyboard()
}

fun View.findViewWithIdTag(tagID: Int, myTag: Any): View? {
    return getAllChildrenBFS().find { myTag == it.getTag(tagID) }
}

fun View.getAllChildrenBFS(): List<View> {
    val visited = ArrayList<View>()
    val unvisited = ArrayList<View>()
    unvisited.add(this)
    while (!unvisited.isEmpty()) {
        // Removing from the front makes this a queue, so views come out level by level, root
        // first.
        val child = unvisited.removeAt(0)
        visited.add(child)
        if (child !is ViewGroup) continue
        val childCount = child.childCount
        for (i in 0 until childCount) unvisited.add(child.getChildAt(i))
    }
    return visited.toList()
}

fun View.backgroundColor(@ColorRes color: Int) {
    setBackgroundColor(ContextCompat.getColor(context, color))
}

/**
 * Does nothing when the view lacks focus; posting lets the request run after the current message.
 */
fun View.showTheKeyboardNow() {
    if (isFocused) {
        post {
            showKeyboard()
        }
    }
}

fun View.focusAndShowKeyboard() {
    /**
     * Shows the keyboard right away if the window has focus,
     * otherwise as soon as the window gains focus.
     */
    requestFocus()
    if (hasWindowFocus()) {
        showTheKeyboardNow()
    } else viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
        override fun onWindowFocusChanged(hasFocus: Boolean) {
            if (hasFocus) {
                showTheKeyboardNow()
                // Removed after the first gain of focus, so the keyboard is shown only once.
                viewTreeObserver.removeOnWindowFocusChangeListener(this)
            }
        }
    })
}

/**
 * Each omitted side keeps its current margin, or 0 when the params carry no margins.
 */
fun View.setMargins(
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
) {
    // Throws ClassCastException if the params are not margin params, even though the defaults
    // above allow for that case.
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    lp.setMargins(left, top, right, bottom)
    // Assigning the params back makes the view request a new layout.
    this.layoutParams = lp
}

fun View.updateSize(viewWidth: Int, viewHeight: Int) {
    updateWidth(viewWidth)
    updateHeight(viewHeight)
}

/**
 * Changes the params in place without requesting layout, so the new size takes effect only at the
 * next layout pass.
 */
fun View.updateWidth(viewWidth: Int) {
    layoutParams.width = viewWidth
}

fun View.updateHeight(viewHeight: Int) {
    layoutParams.height = viewHeight
}

fun tabSelectedListener(onTapSelected: (index: Int) -> Unit) = object : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Do nothing
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Do nothing
    }

    // A null tab is ignored.
    override fun onTabSelected(tab: TabLayout.Tab?) = tab?.let { onTapSelected(it.position) } ?: Unit
}
