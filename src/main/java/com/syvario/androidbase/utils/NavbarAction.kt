/*
 * Adds a tab click hook to the nav bar resources. It also attaches click callbacks to the
 * discovery and influencer menu items, which are looked up by the stored ids. An id missing from
 * the menu is skipped.
 */
package com.syvario.androidbase.utils

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syvario.chatme.analytics.model.PageName

interface NavbarAction : NavBarResources {

    fun clickNavbar(navigationTab: NavigationTab, pageName: PageName?)

    fun BottomNavigationView.onDiscoveryGraphSelected(callback: () -> Unit) {
        menu.findItem(discoveryGraph)?.apply {
            setOnMenuItemClickListener {
                callback()
                // Returning false leaves the click unconsumed, so the view's normal item selection
                // still runs after the callback.
                false
            }
        }
    }

    fun BottomNavigationView.onInfluencerGraphSelected(callback: () -> Unit) {
        menu.findItem(influencersGraph)?.apply {
            setOnMenuItemClickListener {
                callback()
                false
            }
        }
    }
}
