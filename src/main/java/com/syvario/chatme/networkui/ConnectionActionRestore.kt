/*
 * Pairs an optional no-argument callback with a method called when the connection is restored.
 */
package com.syvario.chatme.networkui

interface ConnectionActionRestore {
    var actionsOnConnectionRestored: (()->Unit)?
    fun onConnectionRestored()
}
