/*
 * Adds a tab listener that passes only selections to block, ignoring reselect and unselect, and
 * returns the listener for removal.
 */
package com.syvario.androidbase.utils

import com.google.android.material.tabs.TabLayout

fun TabLayout.addOnTabSelectedListener(block: (tab: TabLayout.Tab?) -> Unit): TabLayout.OnTabSelectedListener {
    val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            block(tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }
    addOnTabSelectedListener(listener)
    return listener
}
