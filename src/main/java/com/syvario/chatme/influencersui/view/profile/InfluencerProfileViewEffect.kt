/*
 * Lists the one-off actions the influencer profile screen reacts to: showing the toolbar, dialogs
 * and connection warnings, and opening visual search for a post. Objects carry no data, while data
 * classes carry what the screen needs.
 */
package com.syvario.chatme.influencersui.view.profile

import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.influencersui.model.InfluencerUiModel
import com.syvario.chatme.influencersui.model.ProfilePostUiModel

sealed class InfluencerProfileViewEffect {
    data class ShowProfileToolbar(
        val influencer: InfluencerUiModel,
    ): InfluencerProfileViewEffect()
    object ShowMoreOptionsDialog : InfluencerProfileViewEffect()
    object ShowConnectionSnackbarError : InfluencerProfileViewEffect()
    object NoInternet : InfluencerProfileViewEffect()
    object Timeout : InfluencerProfileViewEffect()
    object HideConnectionWarning : InfluencerProfileViewEffect()
    object ShowReportResultDialog : InfluencerProfileViewEffect()
    /**
     * Carries the influencer's handle and the chosen post; the source page may be null.
     */
    data class NavigateToVisualSearch(
        val instagramHandler: String,
        val profilePost: ProfilePostUiModel,
        val sourceScreenName: PageName?
    ) : InfluencerProfileViewEffect()
}
