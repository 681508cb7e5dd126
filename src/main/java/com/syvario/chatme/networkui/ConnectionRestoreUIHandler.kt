/*
 * Gives a default onConnectionRestored that calls actionsOnConnectionRestored. Nothing happens
 * while that callback is null.
 */
package com.syvario.chatme.networkui

interface ConnectionRestoreUIHandler: ConnectionUIHandler, ConnectionActionRestore {
    override fun onConnectionRestored() {
        handleConnectionRestoreState()
    }

    private fun handleConnectionRestoreState() {
        actionsOnConnectionRestored?.invoke()
    }
}
