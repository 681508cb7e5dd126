/*
 * Pairs an optional callback that receives a ConnectivityState with a method called on
 * connectivity changes.
 */
package com.syvario.chatme.networkui

import com.syvario.core.utils.ConnectivityState

interface ConnectionActionChange {
    var actionsOnConnectionChange: ((ConnectivityState)->Unit)?
    fun onConnectionChange(connectivityStatus: ConnectivityState)
}
