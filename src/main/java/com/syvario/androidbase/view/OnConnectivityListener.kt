/*
 * Collects the connection-state flow, remembering the last state. It reports a restore when the
 * remembered state is DISCONNECTED and the network is available, then reports every emission; the
 * remembered state freezes once the lifecycle is DESTROYED.
 */
package com.syvario.androidbase.view

import androidx.lifecycle.Lifecycle

import com.syvario.core.utils.ConnectivityState
import com.syvario.core.utils.NetworkManager
import com.syvario.core.utils.isNetworkAvailable

import kotlinx.coroutines.flow.collectLatest

class OnConnectivityListener : ConnectivityListener {
    var lastConnectionState: ConnectivityState = ConnectivityState.STARTING

    override suspend fun trackNetworkConnectivity(
        networkManager: NetworkManager,
        lifecycle: Lifecycle,
        onNetworkRestored: ((ConnectivityState) -> Unit)?,
        onNetworkChanged: ((ConnectivityState) -> Unit)?
    ) {
        // collectLatest cancels an unfinished block when a newer state arrives, and the call
        // suspends for as long as collection lasts.
        networkManager.connectionState.collectLatest {
            if (lifecycle.currentState != Lifecycle.State.DESTROYED &&
                lastConnectionState == ConnectivityState.DISCONNECTED && networkManager.isNetworkAvailable
            ) {
                // Passes the old state, so the callback receives DISCONNECTED rather than the new
                // state.
                onNetworkRestored?.invoke(lastConnectionState)
            }

            if (lifecycle.currentState != Lifecycle.State.DESTROYED)
                lastConnectionState = it

            // Runs even after DESTROYED, reporting the last state recorded before then.
            onNetworkChanged?.invoke(lastConnectionState)
        }
    }
}
