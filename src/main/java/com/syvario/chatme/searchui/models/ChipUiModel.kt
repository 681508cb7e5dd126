/*
 * Holds a chip's string-resource title and selection state, unselected by default.
 */
package com.syvario.chatme.searchui.models

import androidx.annotation.StringRes

data class ChipUiModel(
    @StringRes val title: Int,
    val selected: Boolean = false,
)
