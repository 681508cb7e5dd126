/*
 * Launches collectors in lifecycleScope that pass a StateFlow's values or a SharedFlow's events to
 * callbacks until the owner is destroyed.
 */
package com.syvario.androidbase.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> LifecycleOwner.observe(state: StateFlow<T?>, onChange: (T?) -> Unit, ) {
    lifecycleScope.launch {
        // Hands onChange the flow's current value, read from state.value, instead of the emitted
        // item.
        state.collect { onChange(state.value) }
    }
}

fun <T> LifecycleOwner.observe(event: SharedFlow<T>, onEvent: (T) -> Unit) {
    lifecycleScope.launch {
        event.collectLatest {
            // Events that arrive while the owner is below STARTED are dropped, not kept for later.
            if (lifecycle.currentState >= Lifecycle.State.STARTED)
                onEvent(it)
        }
    }
}
