package com.syvario.androidbase.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing for a staggered grid of [rowNumber] columns: [rowSpacing] pixels between columns (none at
 * the outer edges) and below every item.
 */
class StaggeredItemDecorator(private val rowNumber: Int, private val rowSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: 0
        outRect.left = column * rowSpacing / rowNumber
        outRect.right = rowSpacing - (column + 1) * rowSpacing / rowNumber
        outRect.bottom = rowSpacing
    }
}
