/*
 * Holds the four texts shown by the legal disclaimer screen.
 */
package com.syvario.chatme.productui.navigation

data class LegalDisclaimerData(
    val title: String,
    val subtitle: String,
    val backButton: String,
    val actionButton: String,
)
