/*
 * Extends Router with two navigation actions: showing an app chooser for given app items and
 * opening text search.
 */
package com.syvario.chatme.discoveryui.view.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.syvario.androidbase.models.AppItem
import com.syvario.androidbase.navigation.Router

interface DiscoverySearchRouter : Router{
    fun showMediaAppChooser(fragmentManager: FragmentManager, data: List<AppItem>)
    fun openTextSearch(fragment: Fragment)
}
