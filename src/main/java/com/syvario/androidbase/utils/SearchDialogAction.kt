package com.syvario.androidbase.utils

import android.os.Bundle

/**
 * Default delay in ms before dismissing the dialog
 */
const val DELAY_FOR_DISMISS_FULL_DIALOG = 50L

/**
 * hideDialog without an argument waits DELAY_FOR_DISMISS_FULL_DIALOG, which is 50 ms.
 */
interface SearchDialogAction {
    fun showDialog(data: Bundle)

    /**
     * delay is expressed in ms (milliseconds)
     */
    fun hideDialog(delay: Long = DELAY_FOR_DISMISS_FULL_DIALOG)
}
