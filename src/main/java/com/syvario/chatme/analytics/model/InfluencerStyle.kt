/*
 * Lists influencer styles by lowercase value and looks one up from a string code.
 */
package com.syvario.chatme.analytics.model

enum class InfluencerStyle(val value: String) {
    ALTERNATIVE("alternative"),
    BOHO("boho"),
    CASUAL("casual"),
    CLASSIC("classic"),
    SEXY("sexy"),
    SPORTY("sporty"),
    TRENDY("trendy"),
    URBAN("urban");

    companion object {
        /**
         * Matching is exact and case-sensitive: \"boho\" gives BOHO, while \"Boho\" or an unknown
         * code gives null.
         */
        fun fromValue(code: String): InfluencerStyle? = values().find { code == it.value }
    }
}
