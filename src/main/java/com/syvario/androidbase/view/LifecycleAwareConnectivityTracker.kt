/*
 * Lifecycle observer that runs onCheckStatus on each resume and clears its held copy on pause;
 * onCheckStatus must be assigned before the resume it should catch.
 */
package com.syvario.androidbase.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class LifecycleAwareConnectivityTracker(val lifecycle: Lifecycle) : LifecycleObserver {
    var onCheckStatus: (() -> Unit)? = null

    /**
     * Starts null, since onCheckStatus is still null when this initializer runs.
     */
    private var execution: (() -> Unit)? = onCheckStatus

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun start() {
        execution = onCheckStatus
        execution?.invoke()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stop() {
        execution = null
    }
}
