/*
 * Holds one compile-time integer constant, shared only within this module.
 */
package com.syvario.chatme.auth.navigation

internal object NavigationConstants {
    const val AUTHENTICATE = 8484
}
