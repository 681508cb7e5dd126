/*
 * Selectable entries for the options dialog, each with a title and a display type.
 */
package com.syvario.androidbase.view.dialogs.options

sealed class Option(open val title: String, open val type: OptionType = OptionType.NORMAL) {
    data class Report( override val title: String, override val type: OptionType) : Option(title, type)
}
