/*
 * Dispatch status of an animation: not started, running, or finished, with Done carrying an item
 * position.
 */
package com.syvario.androidbase.utils.animation

sealed class DispatchAnimationStatus {
    object NoInit : DispatchAnimationStatus()
    object InProgress : DispatchAnimationStatus()
    data class Done(val position: Int) : DispatchAnimationStatus()
}
