/*
 * Converts between analytics page names and image-picker request locations. The mapping is not a
 * round trip: OnTextTopicResult also maps to TEXTUAL_SEARCH_RESULTS, which maps forward to
 * OnTextProductResult, and the action is dropped when going back to a page name.
 */
package com.syvario.androidbase.utils

import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.analytics.model.ScreenName

/**
 * Pages other than the four listed fall back to Unknown, which carries no action.
 */
fun <T : PageName> ScreenName<T>.toRequestParameter(action: ImagePickerIntentHelper.Action) =
    when (pageName) {
        PageName.SEARCH_SECTION -> ImagePickerIntentHelper.RequestLocation.OnDiscoverySection(action)
        PageName.TEXTUAL_SEARCH -> ImagePickerIntentHelper.RequestLocation.OnTextSearch(action)
        PageName.TEXTUAL_SEARCH_RESULTS -> ImagePickerIntentHelper.RequestLocation.OnTextProductResult(action)
        PageName.VISUAL_SEARCH_RESULTS -> ImagePickerIntentHelper.RequestLocation.OnVisualResults(action)
        else -> ImagePickerIntentHelper.RequestLocation.Unknown
    }

fun ImagePickerIntentHelper.RequestLocation.toPageName(): PageName? =
    when (this) {
        is ImagePickerIntentHelper.RequestLocation.OnDiscoverySection -> PageName.SEARCH_SECTION
        is ImagePickerIntentHelper.RequestLocation.OnTextProductResult -> PageName.TEXTUAL_SEARCH_RESULTS
        is ImagePickerIntentHelper.RequestLocation.OnTextSearch -> PageName.TEXTUAL_SEARCH
        is ImagePickerIntentHelper.RequestLocation.OnTextTopicResult -> PageName.TEXTUAL_SEARCH_RESULTS
        is ImagePickerIntentHelper.RequestLocation.OnVisualResults -> PageName.VISUAL_SEARCH_RESULTS
        // Unknown is the only location without a page name.
        ImagePickerIntentHelper.RequestLocation.Unknown -> null
    }
