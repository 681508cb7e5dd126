/*
 * One-off event telling the chooser view which app the user picked.
 */
package com.syvario.chatme.discoveryui.view.chooser

import com.syvario.androidbase.models.AppItem

internal sealed class AppChooserViewEffect {
    data class AppSelected(val app: AppItem) : AppChooserViewEffect()
}
