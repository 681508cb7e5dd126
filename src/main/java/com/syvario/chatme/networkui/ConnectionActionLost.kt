/*
 * Pairs an optional no-argument callback with a method called when the connection is lost.
 */
package com.syvario.chatme.networkui

interface ConnectionActionLost {
    var actionsOnConnectionLost: (()->Unit)?
    fun onConnectionLost()
}
