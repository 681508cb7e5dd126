/*
 * Pads only the two ends of a list. For each child, this sets the leading offset of adapter
 * position 0 and the trailing offset of the last position, and leaves every other side as
 * received.
 */
package com.syvario.androidbase.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Adds [offset] pixels before the first item and after the last one, along the list's orientation. */
class BoundsOffsetDecoration(private val offset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no offset.
        if (position == RecyclerView.NO_POSITION) return
        val first = position == 0
        // With a single item, first and last are both true, so it gets padding at both ends.
        val last = position == state.itemCount - 1
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            if (first) outRect.left = offset
            if (last) outRect.right = offset
        } else {
            if (first) outRect.top = offset
            if (last) outRect.bottom = offset
        }
    }
}
