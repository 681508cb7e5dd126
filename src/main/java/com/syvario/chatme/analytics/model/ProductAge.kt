/*
 * Age categories keyed by lowercase string, looked up through fromValue.
 */
package com.syvario.chatme.analytics.model

enum class ProductAge(val value: String) {
    ADULT("adult"),
    BABY("baby"),
    KID("kid");

    companion object {
        /**
         * Needs an exact, case-sensitive match, so null or unknown input such as "Adult" returns
         * null.
         */
        fun fromValue(age: String?) = values().firstOrNull { it.value == age }
    }
}
