/*
 * Maps a lowercase age string to its Age constant, or null when nothing matches.
 */
package com.syvario.chatme.product.model

enum class Age(val value: String) {
    ADULT("adult"),
    BABY("baby"),
    KID("kid");

    companion object {
        fun fromValue(age: String?): Age? {
            for (item in Age.values()) {
                if (age == item.value) {
                    return item
                }
            }
            // Reached for null, a wrong case such as "Adult", or any unlisted string.
            return null
        }
    }

}
