/*
 * Contract for a suspending watcher that follows a NetworkManager's connectivity while a lifecycle
 * lives, with optional callbacks for when the network is restored and for every change.
 */
package com.syvario.androidbase.view

import androidx.lifecycle.Lifecycle

import com.syvario.core.utils.ConnectivityState
import com.syvario.core.utils.NetworkManager

interface ConnectivityListener {
    suspend fun trackNetworkConnectivity(
        networkManager: NetworkManager,
        lifecycle: Lifecycle,
        onNetworkRestored: ((ConnectivityState) -> Unit)? = null,
        onNetworkChanged: ((ConnectivityState) -> Unit)? = null
    )
}
