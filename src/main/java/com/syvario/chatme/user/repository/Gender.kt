/*
 * Enumerates user genders, each with the lowercase string used for conversion.
 */
package com.syvario.chatme.user.repository

import kotlinx.serialization.Serializable

@Serializable
enum class Gender(val value: String) {
    FEMALE("female"),
    MALE("male"),
    NO_ANSWER("no_answer"),
    UNKNOWN("unknown");

    companion object {
        fun fromValue(value: String): Gender {
            // Matching ignores case, so "Male" gives MALE; any unmatched input falls back to
            // UNKNOWN.
            return Gender.values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
