/*
 * Rebuilds text search navigation data from fragment arguments.
 */
package com.syvario.chatme.productui.navigation

import android.os.Bundle
import com.syvario.chatme.navigation.NavigationBundleHandler

class TextSearchBundleHandler : NavigationBundleHandler<TextSearchNavigationData> {
    /**
     * Returns null when the Bundle is null or holds no SEARCH_TEXT string.
     */
    override fun getNavigationData(arguments: Bundle?): TextSearchNavigationData? =
        arguments?.getString("SEARCH_TEXT")?.let { TextSearchNavigationData(it) }

}
