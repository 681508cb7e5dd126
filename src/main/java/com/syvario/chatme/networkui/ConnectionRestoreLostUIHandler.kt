/*
 * Gives default bodies for both the lost and the restored events, each of which calls its own
 * optional callback. Implementers supply the two callback properties, and retry comes from
 * ConnectionUIHandler.
 */
package com.syvario.chatme.networkui

interface ConnectionRestoreLostUIHandler: ConnectionUIHandler, ConnectionActionLost, ConnectionActionRestore {
    override fun onConnectionLost() {
        handleConnectionLostState()
    }
    override fun onConnectionRestored() {
        handleConnectionRestoreState()
    }

    /**
     * The two private helpers are independent, and neither one runs the other's callback.
     */
    private fun handleConnectionRestoreState() {
        actionsOnConnectionRestored?.invoke()
    }

    private fun handleConnectionLostState() {
        actionsOnConnectionLost?.invoke()
    }
}
