/*
 * Maps each gender answer, including declining to answer, to the lowercase string reported to
 * analytics.
 */
package com.syvario.chatme.analytics.model

/**
 * Possible user gender for Analytics
 */
enum class UserGender(val value: String){
    FEMALE("female"),
    MALE("male"),
    NO_ANSWER("no_answer");

    companion object {
        fun fromValue(code: String) = values().firstOrNull { code == it.value }
    }
}
