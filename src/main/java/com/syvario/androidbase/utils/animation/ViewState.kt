/*
 * Load status of a view: UNKNOWN until it is marked LOADED.
 */
package com.syvario.androidbase.utils.animation

enum class ViewState {
    UNKNOWN, LOADED
}
