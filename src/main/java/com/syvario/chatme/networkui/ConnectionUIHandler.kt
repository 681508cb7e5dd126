/*
 * Base interface whose default onRetry calls actionsOnRetry when it is set.
 */
package com.syvario.chatme.networkui

interface ConnectionUIHandler: ConnectionActionRetry {
    override fun onRetry() {
        actionsOnRetry?.invoke()
    }
}
