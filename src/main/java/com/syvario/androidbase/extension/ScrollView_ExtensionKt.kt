package com.syvario.androidbase.extension

import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Lets the developer observe offset changes on the [AppBarLayout]
 *
 * @receiver the [AppBarLayout] to observe
 * @return a [Flow] emitting on every offset change
 */
fun AppBarLayout.onScrollingDown(): Flow<Unit> = callbackFlow {
    // Emits on every offset change, whatever the scroll direction; offer drops the emission when
    // the buffer is full.
    val listener = onScrollingDownCallback { trySend(Unit) }

    // Keeps the flow open until the collector cancels, then detaches the listener so the layout no
    // longer holds it.
    awaitClose {
        removeOnOffsetChangedListener(listener)
    }
}

private fun AppBarLayout.onScrollingDownCallback(callback: (() -> Unit)?): AppBarLayout.OnOffsetChangedListener {
    val listener = AppBarLayout.OnOffsetChangedListener { _, _ ->
        callback?.invoke()
    }
    addOnOffsetChangedListener(listener)
    return listener
}
