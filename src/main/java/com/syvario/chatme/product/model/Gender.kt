/*
 * Maps a lowercase gender string to its Gender constant, or null otherwise.
 */
package com.syvario.chatme.product.model

enum class Gender(val value: String) {
    FEMALE("female"),
    MALE("male"),
    UNISEX("unisex");

    companion object {
        fun fromValue(gender: String?) : Gender? {
            for (item in Gender.values()) {
                if (gender == item.value) {
                    return item
                }
            }
            // Reached for null, a mismatched case or any unlisted value, such as "Female" or
            // "other".
            return null
        }
    }

}
