/*
 * Collects a Flow in the owner's lifecycle scope, passing each value to the collector while
 * started.
 */
package com.syvario.androidbase.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.observe(lifecycleOwner: LifecycleOwner, collector: suspend (T) -> Unit) {
    lifecycleOwner.lifecycleScope.launchWhenStarted {
        collect {
            collector(it)
        }
    }
}
