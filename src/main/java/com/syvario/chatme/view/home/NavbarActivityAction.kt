/*
 * Implements NavbarAction with this app's navigation graph ids for the influencer and discovery
 * tabs.
 */
package com.syvario.chatme.view.home

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syvario.androidbase.utils.NavbarAction
import com.syvario.androidbase.utils.NavigationTab
import com.syvario.chatme.R
import com.syvario.chatme.analytics.model.PageName

class NavbarActivityAction: NavbarAction {
    /**
     * Stays null until a caller assigns the bottom navigation view.
     */
    override var bottomNavigationView: BottomNavigationView? = null
    override var influencersGraph: Int = R.id.influencers_graph
    override var discoveryGraph: Int = R.id.discovery_graph

    override fun clickNavbar(navigationTab: NavigationTab, pageName: PageName?) {
    }
}
