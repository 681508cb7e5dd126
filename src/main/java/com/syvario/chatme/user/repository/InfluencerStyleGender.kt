/*
 * Restricts influencer style gender to female, male or unknown.
 */
package com.syvario.chatme.user.repository

import kotlinx.serialization.Serializable

@Serializable
enum class InfluencerStyleGender(val value: String) {
    FEMALE("female"),
    MALE("male"),
    UNKNOWN("unknown");

    companion object {
        fun fromValue(value: String): InfluencerStyleGender {
            // Matching ignores case; "no_answer" has no constant here and so becomes UNKNOWN.
            return InfluencerStyleGender.values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
