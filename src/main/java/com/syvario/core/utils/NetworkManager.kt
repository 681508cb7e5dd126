/*
 * Interface exposing connectivity as a StateFlow, with start and finish calls, where start
 * receives a CoroutineScope.
 */
package com.syvario.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface NetworkManager {
    val connectionState: StateFlow<ConnectivityState>

    fun startNetworkCallback(scope: CoroutineScope)

    fun finishNetworkCallback()
}
