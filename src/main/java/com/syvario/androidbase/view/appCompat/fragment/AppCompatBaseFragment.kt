/*
 * Base fragment that inflates the given layout and, in onViewCreated, calls initViewModel,
 * initView and then initListeners in that order. initListeners hooks the host activity's bottom
 * navigation only if the activity is a NavbarAction, reporting each tab selection through
 * clickNavbar.
 */
package com.syvario.androidbase.view.appCompat.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.syvario.androidbase.utils.NavbarAction
import com.syvario.androidbase.utils.NavigationTab
import com.syvario.chatme.analytics.model.ScreenName

abstract class AppCompatBaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    protected abstract val binding: ViewBinding?

    protected abstract fun initViewModel()

    protected abstract fun initView()

    protected abstract val viewModel: ViewModel?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
        initListeners()
    }

    /**
     * Nothing is registered unless the activity implements NavbarAction.
     */
    private fun initListeners() {
        (activity as? NavbarAction)?.run {
            bottomNavigationView?.onInfluencerGraphSelected {
                (viewModel as? ScreenName<*>).run {
                    // Selecting the influencer graph reports the DISCOVERY tab; pageName is null
                    // when viewModel is null or not a ScreenName.
                    clickNavbar(NavigationTab.DISCOVERY, this?.pageName)
                }
            }
            // Selecting the discovery graph reports the SEARCH tab.
            bottomNavigationView?.onDiscoveryGraphSelected {
                (viewModel as? ScreenName<*>).run {
                    clickNavbar(NavigationTab.SEARCH, this?.pageName)
                }
            }
        }
    }


}
