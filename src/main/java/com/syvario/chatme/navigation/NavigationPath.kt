/*
 * Lowercase one-word string constants with no slashes, so any path made of several segments has to
 * be built by joining them.
 */
package com.syvario.chatme.navigation

object NavigationPath {
    const val INFLUENCERS = "influencers"
    const val INFLUENCER = "influencer"

    const val SEARCH = "search"
    const val VISUAL = "visual"
    const val TEXT = "text"
    const val PRODUCT = "product"
    const val DISCOVERY = "discovery"
    const val INSPIRATION = "inspiration"
    const val TOPIC = "topic"
}
