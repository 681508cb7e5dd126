/*
 * Defines the one-off effects a product results view can be asked to carry out: connection
 * warnings, card animation, image picking or photo capture, status display, and navigation. Each
 * effect is a subtype of a sealed class, so a `when` over them can be exhaustive without an else
 * branch.
 */
package com.syvario.chatme.productui.view.textresults.productresults

import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.product.model.ResultStatus
import com.syvario.keychain.model.UUID

sealed class ProductResultsViewEffect {

    object NoInternet : ProductResultsViewEffect()
    object Timeout : ProductResultsViewEffect()
    object HideConnectionWarning : ProductResultsViewEffect()
    object ShowConnectionSnackbarError : ProductResultsViewEffect()
    object ShowCardAnimation : ProductResultsViewEffect()
    object ResetCardAnimation : ProductResultsViewEffect()
    data class ShowResultStatus(val resultStatus: ResultStatus) : ProductResultsViewEffect()
    data class PickImage(val requestLocation: ImagePickerIntentHelper.RequestLocation) : ProductResultsViewEffect()
    data class TakePhoto(val requestLocation: ImagePickerIntentHelper.RequestLocation) : ProductResultsViewEffect()
    data class OnTextSent(val text: String) : ProductResultsViewEffect()
    data class OnProductSearched(val searchId: UUID) : ProductResultsViewEffect()
    data class ApplyConnectionLayoutMargins(val bottomMargin: Int) : ProductResultsViewEffect()

    /**
     * searchId is nullable here, while OnProductSearched requires one.
     */
    data class NavigateToDetail(
        val productId: String,
        val searchId: UUID?
    ) : ProductResultsViewEffect()

    /**
     * imageIndex and selectedBound default to 0, so callers may leave them out. pageName is
     * nullable but has no default, so it must always be passed, even as null.
     */
    data class NavigateToVisualSearch(
        val productId: String,
        val imageIndex: Int = 0,
        val selectedBound: Int = 0,
        val pageName: PageName?
    ) : ProductResultsViewEffect()

    object NavigateToTextSearch : ProductResultsViewEffect()
}
