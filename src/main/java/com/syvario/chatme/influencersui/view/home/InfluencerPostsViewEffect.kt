/*
 * Models the effects the influencer posts screen can trigger: navigation to visual search or to a
 * profile, connection and timeout warnings, the card animation, and dialogs for more options or a
 * report result. Data classes carry what each effect needs; NavigateToVisualSearch holds the same
 * values that InfluencerPostsRouter.openVisualResults takes.
 */
package com.syvario.chatme.influencersui.view.home

import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.influencers.models.InfluencerIdentifiers
import com.syvario.chatme.influencersui.model.InfluencerPostUiModel
import com.syvario.keychain.model.UUID

sealed class InfluencerPostsViewEffect {
    data class NavigateToVisualSearch(
        val originalImage: String,
        val selectedBound: Int,
        val sourceScreenName: PageName?,
        val influencerIdentifiers: InfluencerIdentifiers
    ): InfluencerPostsViewEffect()
    object NoInternet: InfluencerPostsViewEffect()
    object Timeout: InfluencerPostsViewEffect()
    object HideConnectionWarning: InfluencerPostsViewEffect()
    object ShowConnectionSnackbarError: InfluencerPostsViewEffect()
    object ShowCardAnimation: InfluencerPostsViewEffect()
    data class ShowMoreOptionsDialog(
        val post: InfluencerPostUiModel
    ): InfluencerPostsViewEffect()
    data class NavigateToInfluencerProfile(
        val uuid: UUID
    ): InfluencerPostsViewEffect()
    object ShowReportResultDialog: InfluencerPostsViewEffect()
}
