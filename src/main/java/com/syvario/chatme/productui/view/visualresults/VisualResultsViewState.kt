/*
 * Closed set of states for an image-search results screen: idle and loading phases, image upload
 * and download progress, a prepared upload request, a matched product with its bounds plus related
 * product rows, and failure or connectivity outcomes.
 */
package com.syvario.chatme.productui.view.visualresults

import android.net.Uri
import com.syvario.androidbase.view.list.ListItem
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.analytics.model.SearchType
import com.syvario.chatme.productui.view.textresults.ProductSmallUiModel

/**
 * Sealed, so a `when` over these states can be exhaustive without an else branch.
 */
sealed class VisualResultsViewState {
    object Empty : VisualResultsViewState()
    object Loading : VisualResultsViewState()
    object UploadingImage : VisualResultsViewState()
    object DownloadingImage : VisualResultsViewState()
    data class PrepareToUploadImage(val imageUri: Uri?, val imageRequest: Int, val sourceScreenName: PageName?, val searchType: SearchType) : VisualResultsViewState()
    /**
     * legalDisclaimer defaults to null, so callers may omit it when no disclaimer is shown.
     */
    data class BoundsWithProducts(val productBound: ProductWithBoundsUiModel, val relatedProducts: List<ListItem.Render<ProductSmallUiModel>>, val legalDisclaimer: String? = null) : VisualResultsViewState()
    object InvalidImageFormat : VisualResultsViewState()
    object Error : VisualResultsViewState()
    object NoInternet : VisualResultsViewState()
    object Timeout : VisualResultsViewState()
    object ConnectionRestored : VisualResultsViewState()
}
