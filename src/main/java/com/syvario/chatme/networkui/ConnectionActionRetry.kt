/*
 * Pairs an optional no-argument callback with a retry method.
 */
package com.syvario.chatme.networkui

interface ConnectionActionRetry {
    var actionsOnRetry: (()->Unit)?
    fun onRetry()
}
