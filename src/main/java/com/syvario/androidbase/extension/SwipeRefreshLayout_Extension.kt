/*
 * Installs a refresh listener that hides the spinner at once, then runs the callback.
 */
package com.syvario.androidbase.extension

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun SwipeRefreshLayout.onRefreshHidingSpinner(f: () -> Unit) {
    setOnRefreshListener {
        isRefreshing = false
        f()
    }
}
