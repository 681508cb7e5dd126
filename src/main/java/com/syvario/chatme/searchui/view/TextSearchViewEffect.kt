/*
 * Models the one-off effects a text search view reacts to as a sealed hierarchy in three groups:
 * rendering, navigation and connection. Because every class is sealed, a `when` over any group, or
 * over the root, can be exhaustive without an else branch, and the compiler flags such checks when
 * a new subtype is added.
 */
package com.syvario.chatme.searchui.view

import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.navigation.NavigationConstants
import com.syvario.chatme.searchui.models.Chip
import com.syvario.chatme.searchui.models.ChipUiModel
import com.syvario.keychain.model.UUID

sealed class TextSearchViewEffect {
    sealed class RenderEffect : TextSearchViewEffect() {
        /**
         * Keyed by Chip, so each chip carries exactly one UI model in a single draw.
         */
        data class DrawChips(val chips: Map<Chip, ChipUiModel>) : RenderEffect()
        data class DrawSearchText(val searchText: String) : RenderEffect()
        data class ChangeSelectedChip(val selectedTab: Int) : RenderEffect()
        data class PickImage(val requestLocation: ImagePickerIntentHelper.RequestLocation) : RenderEffect()
        data class TakePhoto(val requestLocation: ImagePickerIntentHelper.RequestLocation) : RenderEffect()
        object HideKeyboard : RenderEffect()
        object PauseScroll : RenderEffect()
        /**
         * Defaults to false, so ShowKeyboard() is the non-forced request.
         */
        data class ShowKeyboard(val force: Boolean = false) : RenderEffect()
        data class SetupToolbar(val delay: Long) : RenderEffect()
        object ShowSearchResultsLayout : RenderEffect()
        object HideSearchResultsLayout : RenderEffect()
    }

    sealed class NavigationEffect : TextSearchViewEffect() {
        /**
         * The type default of PRODUCT, versus DISCOVERY below, lets callers pass only the text and
         * an optional source page.
         */
        data class NavigateToProduct(
            val searchText: String,
            val sourceScreenName: PageName?,
            val type: NavigationConstants.TextSearchType = NavigationConstants.TextSearchType.PRODUCT
        ) : NavigationEffect()
        data class NavigateToDiscovery(
            val searchText: String,
            val sourceScreenName: PageName?,
            val type: NavigationConstants.TextSearchType = NavigationConstants.TextSearchType.DISCOVERY
        ) : NavigationEffect()
        data class NavigateToInfluencerProfile(val uuid: UUID) : NavigationEffect()
        object DismissDialog : NavigationEffect()
    }

    sealed class ConnectionEffect : TextSearchViewEffect() {
        /**
         * Effects without parameters are singleton objects, so they compare by identity and need
         * no new instance per emission.
         */
        object ShowConnectionSnackbarError : ConnectionEffect()
        object NoInternet : ConnectionEffect()
        object Timeout : ConnectionEffect()
        object HideConnectionWarning : ConnectionEffect()
    }
}
