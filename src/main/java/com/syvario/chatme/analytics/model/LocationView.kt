/*
 * A fixed set of view singletons, each carrying the lowercase string used as its name.
 */
package com.syvario.chatme.analytics.model

sealed class LocationView(val name: String) {
    object Home : LocationView("home")
    object Search : LocationView("search")
    object Category : LocationView("category")
    object Unknown : LocationView("unknown")
}
