/*
 * Lists the two image sizes a search may ask for, each with its string value.
 */
package com.syvario.chatme.discovery.model

@Suppress("SpellCheckingInspection")
enum class DiscoveryImageSearchSize(val size: String) {
    MEDIUM("medium"),
    LARGE("large")
}
