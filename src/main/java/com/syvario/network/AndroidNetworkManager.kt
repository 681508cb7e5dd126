/*
 * Tracks whether the device has a default network as a StateFlow and answers one-off availability
 * checks as an Either. The flow holds STARTING until startNetworkCallback seeds it from the active
 * network and registers the callback. After that, onAvailable and onLost overwrite it, and
 * finishNetworkCallback unregisters that same callback object.
 */
package com.syvario.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.utils.ConnectivityState
import com.syvario.core.utils.NetworkManager
import com.syvario.core.utils.isNetworkAvailable
import com.syvario.network.repository.datasource.ConnectivityDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows the system's default network: CONNECTED while one is available, DISCONNECTED once lost.
 */
class AndroidNetworkManager(context: Context) : NetworkManager, ConnectivityDataSource {
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    /**
     * STARTING is what collectors see until startNetworkCallback runs.
     */
    private val state = MutableStateFlow(ConnectivityState.STARTING)
    override val connectionState: StateFlow<ConnectivityState> = state

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            state.value = ConnectivityState.CONNECTED
        }

        override fun onLost(network: Network) {
            state.value = ConnectivityState.DISCONNECTED
        }
    }

    /**
     * The suppression covers activeNetworkInfo and isConnected, which the platform deprecates.
     */
    @Suppress("DEPRECATION")
    override fun startNetworkCallback(scope: CoroutineScope) {
        // The snapshot is written before registering, so any callback that fires afterwards
        // overwrites it rather than being overwritten.
        val connected = connectivityManager.activeNetworkInfo?.isConnected == true
        state.value = if (connected) ConnectivityState.CONNECTED else ConnectivityState.DISCONNECTED
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun finishNetworkCallback() {
        // Call only after startNetworkCallback, because the platform throws when unregistering a
        // callback it does not hold; the state keeps its last value.
        connectivityManager.unregisterNetworkCallback(callback)
    }

    /**
     * Answers from the imported isNetworkAvailable value, not from connectionState.
     */
    override fun isNetworkAvailable(): Either<Failure, Unit> =
        if (isNetworkAvailable) Either.Right(Unit) else Either.Left(buildNoInternetNetworkFailure())
}
