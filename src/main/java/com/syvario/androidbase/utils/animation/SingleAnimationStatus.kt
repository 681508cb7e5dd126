/*
 * Gates one animation with a one-permit semaphore: the status starts as Done, setting it to NoInit
 * arms it, and acquireAnimation then runs the callback and keeps the permit until released.
 */
package com.syvario.androidbase.utils.animation

import java.util.concurrent.Semaphore

class SingleAnimationStatus(val position: Int) : AnimationConcurrent {
    override var processing = Semaphore(1)
    override var animationStatus: DispatchAnimationStatus = DispatchAnimationStatus.Done(position)
        set(value) {
            field = value
            // Resetting frees a held permit so the next acquireAnimation can run.
            if (value == DispatchAnimationStatus.NoInit && processing.availablePermits() == 0) {
                processing.release()
            }
        }

    override fun acquireAnimation(callback: () -> Unit) {
        if (processing.tryAcquire()) {
            if (animationStatus == DispatchAnimationStatus.NoInit) {
                callback()
            } else {
                // Not armed, so the permit goes straight back and the callback is skipped.
                releaseAnimation()
            }
        }
    }

    override fun releaseAnimation(callback: (() -> Unit)?) {
        // Releases only when the permit is held, so the count never exceeds one.
        if (processing.availablePermits() == 0) {
            processing.release()
        }
        callback?.invoke()
    }
}
