/*
 * Connectivity values published through NetworkManager's connectionState flow.
 */
package com.syvario.core.utils

enum class ConnectivityState {
    STARTING,
    CONNECTED,
    DISCONNECTED
}
