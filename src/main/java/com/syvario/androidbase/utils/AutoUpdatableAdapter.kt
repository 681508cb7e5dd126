/*
 * Lets a RecyclerView adapter diff an old and a new list with DiffUtil and send only the resulting
 * item changes. The caller's compare decides item identity, and content equality uses equals.
 */
package com.syvario.androidbase.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

interface AutoUpdatableAdapter {

    fun <T> RecyclerView.Adapter<*>.autoNotify(old: List<T>, new: List<T>, compare: (T, T) -> Boolean) {
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                compare(old[oldItemPosition], new[newItemPosition])

            override fun getOldListSize() = old.size

            override fun getNewListSize() = new.size

            // Uses ==, so data classes count as unchanged only when all their properties match.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                old[oldItemPosition] == new[newItemPosition]

        })
        // The adapter's backing data should already be the new list, because the RecyclerView
        // reads items as these notifications arrive.
        result.dispatchUpdatesTo(this@autoNotify)
    }

}
