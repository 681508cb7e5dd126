/*
 * Describes a view to track, with its options, tag and nested child views.
 */
package com.syvario.chatme.viewability.models

import android.view.View

data class ViewTrack(
    val view: View?,
    val options: ViewOptions = ViewOptions(),
    val tag: String,
    val childViews: List<ViewTrack> = listOf()
)
