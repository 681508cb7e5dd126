/*
 * Holds the menu item ids of the two graph tabs and the bottom navigation view they live in.
 */
package com.syvario.androidbase.utils

import com.google.android.material.bottomnavigation.BottomNavigationView

interface NavBarResources {
    var discoveryGraph: Int
    var influencersGraph: Int
    var bottomNavigationView: BottomNavigationView?
}
