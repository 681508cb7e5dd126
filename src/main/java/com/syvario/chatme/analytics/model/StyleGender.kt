package com.syvario.chatme.analytics.model

/**
 * Possible user gender for style search for Analytics
 */
enum class StyleGender(val value: String){
    MALE("male"),
    FEMALE("female");

    companion object {
        /**
         * Exact, case-sensitive match: "Male" returns null, as does any unknown code.
         */
        fun fromValue(code: String) = values().firstOrNull { code == it.value }
    }
}
