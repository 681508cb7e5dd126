/*
 * Lists influencer fashion styles, each carrying the lowercase string used when converting from
 * text or into analytics parameters.
 */
package com.syvario.chatme.user.repository

import kotlinx.serialization.Serializable

@Serializable
enum class InfluencerFashionStyle(val value: String) {
    ALTERNATIVE("alternative"),
    BOHO("boho"),
    CASUAL("casual"),
    CLASSIC("classic"),
    SEXY("sexy"),
    SPORTY("sporty"),
    TRENDY("trendy"),
    URBAN("urban"),
    UNKNOWN("unknown");

    companion object {
        fun fromValue(value: String): InfluencerFashionStyle {
            // Scans constants in declaration order ignoring case, so "BOHO" yields BOHO; anything
            // unmatched yields UNKNOWN.
            return InfluencerFashionStyle.values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
