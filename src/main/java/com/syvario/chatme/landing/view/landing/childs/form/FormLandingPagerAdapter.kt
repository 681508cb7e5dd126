/*
 * Supplies the two landing form pages to a ViewPager2: the user data step first, then the
 * preferences step.
 */
package com.syvario.chatme.landing.view.landing.childs.form

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.syvario.chatme.landing.view.landing.childs.form.steps.PreferencesDataFragment
import com.syvario.chatme.landing.view.landing.childs.form.steps.UserDataFragment

class FormLandingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Any position other than 0 gives the preferences page. With two items, that is only position
     * 1.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> UserDataFragment()
        else -> PreferencesDataFragment()
    }

    override fun getItemCount() = ITEM_COUNT

    companion object {

        private const val ITEM_COUNT = 2

    }

}
