/*
 * Display styles for options; the adapter colours WARNING entries differently from NORMAL.
 */
package com.syvario.androidbase.view.dialogs.options

enum class OptionType {
    NORMAL, WARNING
}
