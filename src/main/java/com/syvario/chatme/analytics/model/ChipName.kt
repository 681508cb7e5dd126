/*
 * Lists three chip names, each carrying a fixed capitalized display string in value.
 */
package com.syvario.chatme.analytics.model

enum class ChipName(val value: String) {
    INFLUENCERS("Influencers"),
    PRODUCTS("Products"),
    INSPIRATIONAL("Inspirational")
}
