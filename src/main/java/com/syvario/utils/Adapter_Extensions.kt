package com.syvario.utils

import androidx.recyclerview.widget.RecyclerView
import com.syvario.androidbase.utils.AutoUpdatableAdapter

/** [AutoUpdatableAdapter.autoNotify] for adapters that don't implement the interface. */
fun <T> RecyclerView.Adapter<*>.autoNotify(old: List<T>, new: List<T>, compare: (T, T) -> Boolean) {
    val adapter = this
    with(object : AutoUpdatableAdapter {}) { adapter.autoNotify(old, new, compare) }
}
