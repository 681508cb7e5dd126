package com.syvario.chatme.productui.view.visualresults

import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.chatme.analytics.model.PageName
import com.syvario.keychain.model.UUID

/**
 * One-off effects emitted by the visual results screen.
 */
sealed class VisualResultsViewEffect {

    /** Product Detail Navigation Data */
    data class NavigateToDetail(val productId: String, val searchId: UUID?) : VisualResultsViewEffect()

    /** Visual Search Navigation Data */
    data class NavigateToVisualSearch(
        val productId: String,
        val imageIndex: Int = 0,
        val selectedBound: Int = 0,
        val pageName: PageName?
    ) : VisualResultsViewEffect()

    /** External Url Navigation Data */
    data class NavigateToExternalUrl(val url: String) : VisualResultsViewEffect()

    /** Pick Image Action Data */
    data class PickImage(val requestLocation: ImagePickerIntentHelper.RequestLocation) : VisualResultsViewEffect()

    /** Take Photo Action Data */
    data class TakePhoto(val requestLocation: ImagePickerIntentHelper.RequestLocation) : VisualResultsViewEffect()

    /** Show Card Animation */
    object ShowCardAnimation : VisualResultsViewEffect()

    /** Reset Card Animation */
    object ResetCardAnimation : VisualResultsViewEffect()

    /** Cancel Card Animation */
    object CancelCardAnimation : VisualResultsViewEffect()

    /** Show Related Products Loader */
    object ShowRelatedProductsLoader : VisualResultsViewEffect()

    /** Show Legal Disclaimer Dialog */
    object ShowLegalDisclaimerDialog : VisualResultsViewEffect()

    /** Show Report Image Dialog */
    object ShowReportImageDialog : VisualResultsViewEffect()

    /** Show Report Result Dialog */
    object ShowReportResultDialog : VisualResultsViewEffect()

    /** Hide Legal Disclaimer Dialog */
    object HideLegalDisclaimerDialog : VisualResultsViewEffect()
}
