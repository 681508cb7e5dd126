/*
 * Models a record holding a visual search counter; emptySettings starts it at zero.
 */
package com.syvario.chatme.user.model

data class Interactions(val id: String, val visualSearchCounter: Long) {
    companion object {
        fun emptySettings() = Interactions(
                id = "",
                visualSearchCounter = 0
        )
    }
}
