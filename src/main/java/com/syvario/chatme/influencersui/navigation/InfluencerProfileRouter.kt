/*
 * Declares how a Fragment opens visual results for a profile post, given the instagramHandler
 * string and a page name; selectedBound defaults to 0 when a caller omits it.
 */
package com.syvario.chatme.influencersui.navigation

import androidx.fragment.app.Fragment
import com.syvario.androidbase.navigation.Router
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.influencersui.model.ProfilePostUiModel

interface InfluencerProfileRouter : Router {

    fun openVisualResults(
        fragment: Fragment,
        instagramHandler: String,
        profilePost: ProfilePostUiModel,
        selectedBound: Int = 0,
        pageName: PageName?
    )

}
