/*
 * Maps a Boolean to the ENABLED or DISABLED end-button state and forwards it to the enum overload.
 */
package com.syvario.androidbase.extension

import com.syvario.components.toolbar.PoweredToolbar

fun PoweredToolbar.updateEndButtonState(enabled: Boolean) =
    updateEndButtonState(if (enabled) PoweredToolbar.EndButtonState.ENABLED else PoweredToolbar.EndButtonState.DISABLED)
