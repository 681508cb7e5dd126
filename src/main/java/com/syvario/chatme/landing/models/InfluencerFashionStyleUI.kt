/*
 * Fashion style values for the UI; SwitchablePreferenceUI uses them as its ids.
 */
package com.syvario.chatme.landing.models

enum class InfluencerFashionStyleUI {
    ALTERNATIVE,
    BOHO,
    CASUAL,
    CLASSIC,
    SEXY,
    SPORTY,
    TRENDY,
    URBAN,
    UNKNOWN
}
