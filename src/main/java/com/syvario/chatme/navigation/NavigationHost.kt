/*
 * Declares a settable selected-layout integer, and provides -1 as its default constant.
 */
package com.syvario.chatme.navigation

const val DEFAULT_TAB_NAVIGATION_SELECTED_LAYOUT: Int = -1

interface NavigationHost {
    var layoutSelected: Int
}
