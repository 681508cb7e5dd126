/*
 * Carries the search text that TextSearchBundleHandler reads from navigation arguments.
 */
package com.syvario.chatme.searchui.navigation

data class TextSearchNavigationData(val searchText: String)
