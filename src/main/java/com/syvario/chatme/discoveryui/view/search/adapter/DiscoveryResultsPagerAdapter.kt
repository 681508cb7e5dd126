/*
 * Gives a ViewPager2 one TopicResultsFragment page per discovery topic, and passes each page its
 * topic's search string, the app bar size and the search-section source screen in an arguments
 * Bundle.
 */
package com.syvario.chatme.discoveryui.view.search.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.discoveryui.view.result.TopicResultsFragment

class DiscoveryResultsPagerAdapter(
    fragment: Fragment,
    private val appBarLayoutSize: Int,
    private val discoveryTags: List<DiscoveryTopicUI>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return discoveryTags.size
    }

    override fun createFragment(position: Int): Fragment {
        return TopicResultsFragment().apply {
            val args = Bundle()
            // The page position indexes discoveryTags directly, so page order follows list order:
            // page 0 gets the first topic's search.
            args.putString("SEARCH_FILTER", discoveryTags[position].search)
            args.putInt("APP_BAR_LAYOUT_SIZE", appBarLayoutSize)
            args.putSerializable("SOURCE_SCREEN_NAME", PageName.SEARCH_SECTION)
            arguments = args
        }
    }
}
