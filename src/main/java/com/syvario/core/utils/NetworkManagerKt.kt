package com.syvario.core.utils

/**
 * Reads the current value only; STARTING and DISCONNECTED both yield false.
 */
val NetworkManager.isNetworkAvailable: Boolean
    get() = connectionState.value == ConnectivityState.CONNECTED

/** The same check in function form, as the API clients call it. */
@JvmName("checkNetworkAvailable")
fun NetworkManager.isNetworkAvailable(): Boolean = isNetworkAvailable
