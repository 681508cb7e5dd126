/*
 * Gives onConnectionChange a default that hands the state to actionsOnConnectionChange, so
 * implementers only have to supply that property. Retry behaviour comes from ConnectionUIHandler.
 */
package com.syvario.chatme.networkui

import com.syvario.core.utils.ConnectivityState

interface ConnectionChangeUIHandler: ConnectionUIHandler, ConnectionActionChange {
    override fun onConnectionChange(connectivityStatus: ConnectivityState) {
        handleConnectionChangeState(connectivityStatus)
    }

    private fun handleConnectionChangeState(connectivityStatus: ConnectivityState) {
        // While the callback is null, ?.invoke does nothing, so the change is ignored.
        actionsOnConnectionChange?.invoke(connectivityStatus)
    }
}
