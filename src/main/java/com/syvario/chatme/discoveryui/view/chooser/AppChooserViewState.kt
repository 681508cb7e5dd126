/*
 * Screen state: Idle until start posts the list of apps to show.
 */
package com.syvario.chatme.discoveryui.view.chooser

import com.syvario.androidbase.models.AppItem

internal sealed class AppChooserViewState {
    object Idle : AppChooserViewState()
    data class WithApps(val apps: List<AppItem>) : AppChooserViewState()
}
