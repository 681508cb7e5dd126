/*
 * Each time the observed lifecycle resumes, this checks whether the app must be updated and, if
 * so, runs the stored callback. The interactor runs on the IO dispatcher, its result is awaited on
 * Main, and pausing cancels any check still pending.
 */
package com.syvario.chatme.forceupdate.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.syvario.chatme.forceupdate.domain.IsUpdateNeededInteractor
import com.syvario.core.functional.Either
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

typealias DoWhenUpdateNeeded = (() -> Unit)?

class ForceUpdateLifecycleTriggers @Inject constructor(private val isUpdateNeededInteractor: IsUpdateNeededInteractor) : LifecycleObserver, CoroutineScope {

    // A supervisor job lets cancelChildren on pause stop pending checks while the scope stays
    // usable for the next resume.
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    var doWhenNeedUpdate: DoWhenUpdateNeeded = null


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkIfNeedUpdate() {
        val needUpdate: Deferred<Boolean> = async(Dispatchers.IO) {
            when (val either = isUpdateNeededInteractor(Unit)) {
                is Either.Right -> {
                    either.b
                }
                is Either.Left -> {
                    // A Left failure counts as no update needed, so errors never fire the
                    // callback.
                    false
                }
            }
        }
        // Awaiting on Main means the callback runs on the main thread; if a pause cancels this
        // coroutine first, the callback is not called.
        launch {
            if (needUpdate.await()) doWhenNeedUpdate?.invoke()
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun cancelJobs() {
        coroutineContext.cancelChildren()
    }

}
