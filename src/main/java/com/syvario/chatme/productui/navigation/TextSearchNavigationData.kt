/*
 * Carries the query text passed to the text search screen.
 */
package com.syvario.chatme.productui.navigation

data class TextSearchNavigationData(
    val searchText: String,
)
