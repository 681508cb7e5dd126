/*
 * Two gender options for influencer style, plus an UNKNOWN value.
 */
package com.syvario.chatme.landing.models

enum class InfluencerStyleGenderUI {
    MALE,
    FEMALE,
    UNKNOWN
}
