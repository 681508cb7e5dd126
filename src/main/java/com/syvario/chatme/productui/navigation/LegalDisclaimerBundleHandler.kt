/*
 * Rebuilds LegalDisclaimerData from navigation arguments by reading four string entries; a missing
 * bundle or any one missing key yields null rather than a partly filled disclaimer.
 */
package com.syvario.chatme.productui.navigation

import android.os.Bundle

import com.syvario.chatme.navigation.NavigationBundleHandler

class LegalDisclaimerBundleHandler : NavigationBundleHandler<LegalDisclaimerData> {

    override fun getNavigationData(arguments: Bundle?): LegalDisclaimerData? {
        val title = arguments?.getString("TITLE")
        val subTitle = arguments?.getString("SUBTITLE")
        val backBtn = arguments?.getString("BACK_BUTTON")
        val actionBtn = arguments?.getString("ACTION_BUTTON")
        // All four strings must be present; for example, a bundle with TITLE, SUBTITLE and
        // BACK_BUTTON but no ACTION_BUTTON returns null.
        return if (title != null && subTitle != null && backBtn != null && actionBtn != null) {
            LegalDisclaimerData(
                title = title,
                subtitle = subTitle,
                backButton = backBtn,
                actionButton = actionBtn,
            )
        } else {
            null
        }
    }
}
