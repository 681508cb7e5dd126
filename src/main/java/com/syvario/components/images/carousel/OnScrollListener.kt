package com.syvario.components.images.carousel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Jumps the first visible position back between itemCount and 2 * itemCount.
 */
class OnScrollListener (private val itemCount: Int, val layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener() {
     override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val currentItemPosition = layoutManager.findFirstVisibleItemPosition()
        when {
            // If carousel is so tiny we should just stop it
            (currentItemPosition > itemCount && currentItemPosition % itemCount == 0) || itemCount == 1 -> recyclerView.scrollToPosition(itemCount)
            // With itemCount 3, reaching position 2 jumps to 5, and reaching 6 or 9 jumps back to
            // 3.
            currentItemPosition == itemCount - 1 -> recyclerView.scrollToPosition(itemCount * 2 - 1)
        }
    }
}
