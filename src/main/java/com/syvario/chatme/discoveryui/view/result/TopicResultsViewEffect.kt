/*
 * Closed set of effects for the topic results view to carry out: visual or text search navigation,
 * connection warnings, result status, layout margins, visibility tracking setup, image picking,
 * photo capture and sent text.
 */
package com.syvario.chatme.discoveryui.view.result

import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.product.model.ResultStatus

/**
 * Being sealed, a when expression over it can be exhaustive without an else branch, so a new
 * subclass must be handled there.
 */
sealed class TopicResultsViewEffect {
    /**
     * Fields match openVisualResults' parameters apart from the fragment.
     */
    data class NavigateToVisualSearch(
        val originalImageSource: String,
        val imageUrl: String,
        val selectedBound: Int,
        val pageName: PageName?
    ) : TopicResultsViewEffect()

    /**
     * Effects without data are singleton objects.
     */
    object NavigateToTextSearch : TopicResultsViewEffect()
    object NoInternet : TopicResultsViewEffect()
    object Timeout : TopicResultsViewEffect()
    object HideConnectionWarning : TopicResultsViewEffect()
    object ShowConnectionSnackbarError : TopicResultsViewEffect()
    data class ShowResultStatus(val resultStatus: ResultStatus) : TopicResultsViewEffect()
    data class ApplyConnectionLayoutMargins(val bottomMargin: Int) : TopicResultsViewEffect()
    data class SetupVisibilityTracker(val sourceScreenName: PageName) : TopicResultsViewEffect()
    data class PickImage(val requestLocation: ImagePickerIntentHelper.RequestLocation) : TopicResultsViewEffect()
    data class TakePhoto(val requestLocation: ImagePickerIntentHelper.RequestLocation) : TopicResultsViewEffect()
    data class OnTextSent(val text: String): TopicResultsViewEffect()
}
