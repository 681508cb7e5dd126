package com.syvario.chatme.view.home

import android.os.Bundle
import com.syvario.androidbase.utils.LandingListener
import com.syvario.androidbase.utils.NavigationTab
import com.syvario.androidbase.view.appCompat.activity.AppCompatBaseActivity
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.landing.view.landing.LandingFragment

/**
 * Home shell under the bottom navigation. On start it shows the landing dialog for the session when
 * the activity is a [LandingListener] that asks for it; the dialog reports back through
 * LandingDialogAction.
 */
abstract class HomeActivity : AppCompatBaseActivity() {

    /**
     * Position of the selected tab layout, DEFAULT_TAB_NAVIGATION_SELECTED_LAYOUT until one is chosen.
     */
    abstract var layoutSelected: Int

    abstract fun clickNavbar(navigationTab: NavigationTab, pageName: PageName?)

    abstract fun hideDialog(delay: Long)

    override fun initView(extras: Bundle?) {
        super.initView(extras)
        showLandingIfNeeded()
    }

    /**
     * The dialog is full screen and not cancellable: only its own close or completion dismisses
     * it. A dialog already restored by the fragment manager is not shown twice.
     */
    private fun showLandingIfNeeded() {
        val landing = this as? LandingListener ?: return
        if (!landing.shouldShowLandingInCurrentSession()) return
        if (supportFragmentManager.findFragmentByTag(LANDING_TAG) != null) return
        LandingFragment().apply { isCancelable = false }.show(supportFragmentManager, LANDING_TAG)
    }

    private companion object {
        const val LANDING_TAG = "landing"
    }
}
