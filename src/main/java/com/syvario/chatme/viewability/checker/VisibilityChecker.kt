/*
 * Decides whether a view, or a child found by tag inside an on-screen parent, shows at least a
 * given percentage of its area. Both checks write the shared mClipRect, then compare its area with
 * the view's full size.
 */
package com.syvario.chatme.viewability.checker

import android.graphics.Rect
import android.view.View
import com.syvario.androidbase.utils.findViewWithIdTag
import com.syvario.chatme.viewability.R

class VisibilityChecker {

    private val mClipRect = Rect()

    private fun calculateVisibleArea(view: View, r: Rect, minPercentageViewed: Int): Boolean {
        val rArea = r.height().toLong() * r.width().toLong()
        val viewArea = view.height.toLong() * view.width.toLong()

        // Areas are Longs to avoid Int overflow. For example, a 100x200 view with a 100x100
        // visible rect gives 100*10000 >= 50*20000, so it passes at 50 percent, while a zero-size
        // view always fails.
        return viewArea > 0L && (TOTAL_AREA_PERCENTAGE * rArea) >= minPercentageViewed * viewArea
    }

    fun isVisible(view: View?, minPercentageViewed: Int): Boolean {
        if (view == null || view.visibility != View.VISIBLE ||
            view.parent == null || !view.getGlobalVisibleRect(mClipRect)
        ) {
            return false
        }

        return calculateVisibleArea(view, mClipRect, minPercentageViewed)
    }

    fun isChildVisible(tag: String?, parent: View?, minPercentageViewed: Int): Boolean {
        // The parent only needs some visible part (threshold 0) before the child is searched.
        if (tag?.isNotEmpty() == true && (parent?.let { isVisible(it, 0) } == true)) {
            val child = parent?.findViewWithIdTag(R.string.tag, tag)
            if (child == null || !child.getLocalVisibleRect(mClipRect)) {
                return false
            }

            return calculateVisibleArea(child, mClipRect, minPercentageViewed)
        }
        return false
    }

    companion object {
        const val TOTAL_AREA_PERCENTAGE = 100
    }
}
