/*
 * Pairs an animation status with a semaphore; implementers acquire the semaphore to run a callback
 * and release it afterwards.
 */
package com.syvario.androidbase.utils.animation

import java.util.concurrent.Semaphore

interface AnimationConcurrent {
    var animationStatus: DispatchAnimationStatus
    var processing: Semaphore
    fun acquireAnimation(callback: () -> Unit)
    fun releaseAnimation(callback: (() -> Unit)? = null)
}
