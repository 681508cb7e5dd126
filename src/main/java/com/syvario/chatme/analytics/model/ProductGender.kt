/*
 * Gender categories keyed by lowercase string, resolved from text through fromValue.
 */
package com.syvario.chatme.analytics.model

enum class ProductGender(val value: String) {
    FEMALE("female"),
    MALE("male"),
    UNISEX("unisex");

    companion object {
        /**
         * Scans the entries in order, so "unisex" yields UNISEX, while null or "Male" yields null.
         */
        fun fromValue(gender: String?) = values().firstOrNull { it.value == gender }
    }
}
