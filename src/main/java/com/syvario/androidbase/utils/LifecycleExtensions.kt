/*
 * Lifecycle helpers that test for the resumed state and run an action when the owner is destroyed.
 */
package com.syvario.androidbase.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

fun Lifecycle.isAtLeastResumed(): Boolean {
    // RESUMED is the highest state, so this is true only while the owner is resumed.
    return this.currentState.isAtLeast(Lifecycle.State.RESUMED)
}

fun LifecycleOwner.observeOnDestroy(action: () -> Unit) {
    // The action runs from the owner's onDestroy callback.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            action()
        }
    })
}
