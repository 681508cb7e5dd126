/*
 * Lists the two navbar events, each paired with its lowercase string value.
 */
package com.syvario.chatme.analytics.model

enum class NavbarEvent(val value: String) {
    HOME("home"),
    SEARCH("search")
}
