/*
 * Enables or disables a menu item, ignoring ids that the menu does not contain.
 */
package com.syvario.androidbase.extension

import android.view.Menu

fun Menu.updateButtonState(menuItem: Int, enabled: Boolean) {
    findItem(menuItem)?.isEnabled = enabled
}
