/*
 * Attaches or clears a click callback on one bottom navigation menu item, found by its id. An
 * unknown id does nothing.
 */
package com.syvario.androidbase.utils

import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.onMenuItemSelected(menuId: Int, callback: () -> Unit) {
    menu.findItem(menuId)?.apply {
        setOnMenuItemClickListener {
            callback()
            false
        }
    }
}

fun BottomNavigationView.removeMenuItemSelectedListener(menuId: Int) {
    menu.findItem(menuId)?.apply {
        // Installs a listener that does nothing. It still returns false, so normal selection goes
        // on.
        setOnMenuItemClickListener { false }
    }
}
