/*
 * Origin names are fixed strings, except for ID, whose name is the value passed to it.
 */
package com.syvario.chatme.analytics.model

sealed class Origin(val name: String) {
    class ID(val value: String) : Origin(value)
    object MoreInfo : Origin("more_info")
    object Main : Origin("main")
}
