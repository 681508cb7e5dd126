/*
 * Turns navigation arguments into TextSearchNavigationData by reading the SEARCH_TEXT string, and
 * returns null when the bundle or that key is missing.
 */
package com.syvario.chatme.searchui.navigation

import android.os.Bundle

import com.syvario.chatme.navigation.NavigationBundleHandler

class TextSearchBundleHandler : NavigationBundleHandler<TextSearchNavigationData> {

    override fun getNavigationData(arguments: Bundle?): TextSearchNavigationData? {
        return arguments?.getString("SEARCH_TEXT")?.run {
            TextSearchNavigationData(this)
        }
    }
}
