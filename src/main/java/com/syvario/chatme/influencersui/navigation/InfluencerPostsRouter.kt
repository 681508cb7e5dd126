/*
 * Declares the navigation a Fragment can request from the influencer posts flow: an influencer
 * profile by UUID, or visual results for an image source with a selected bound index and
 * influencer identifiers.
 */
package com.syvario.chatme.influencersui.navigation

import androidx.fragment.app.Fragment
import com.syvario.androidbase.navigation.Router
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.influencers.models.InfluencerIdentifiers
import com.syvario.keychain.model.UUID

interface InfluencerPostsRouter : Router {

    fun openInfluencerProfile(fragment: Fragment, uuid: UUID)

    fun openVisualResults(
        fragment: Fragment,
        originalImageSource: String,
        selectedBound: Int,
        pageName: PageName?,
        influencerIdentifiers: InfluencerIdentifiers
    )

}
