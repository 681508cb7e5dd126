/*
 * Pairs a category id with its display name, and maps raw category strings onto a fixed key set
 * that falls back to UNKNOWN.
 */
package com.syvario.chatme.product.model

data class Category(
    val id: String,
    val nameKey: CategoryName,
) {
    enum class Key(val value: String) {
        FOOD_DRUGSTORE("food_and_drugstore"),
        RESTAURANTS("restaurants_cafes_and_bars"),
        FASHION("fashion_and_accessories"),
        BEAUTY_WELLNESS("beauty_esthetic_and_wellness"),
        ACADEMY("academy_and_private_lessons"),
        MOBILE_TELEPHONY("mobile_and_telephony"),
        MOTOR("motor"),
        SPORT("sport"),
        LEISURE("leisure_and_free_time"),
        PROXIMITY_STORES("proximity_stores"),
        COMPUTER_ELECTRONICS("computer_and_electronics"),
        TV_AUDIO_PHOTO("tv_audio_and_photo"),
        PETS("pets"),
        CHILDREN("children_and_babies"),
        PROFESSIONAL_SERVICES("professional_services"),
        ERRANDS("errands"),
        VIDEOGAMES("consoles_and_videogames"),
        HOTELS_TRAVEL("hotels_and_travel"),
        HEALTH("health"),
        HOME("home"),
        PIZZERIA("pizza_restaurant"),
        MALL("mall"),
        OTHERS("others"),
        /**
         * Catch-all that fromValue returns for any string matching no other value; only its value
         * is capitalised.
         */
        UNKNOWN("Unknown");

        companion object {
            /**
             * Matching is exact and case-sensitive: "motor" gives MOTOR, but "Motor" or "" gives
             * UNKNOWN.
             */
            fun fromValue(value: String): Key =
                values().firstOrNull { value == it.value } ?: UNKNOWN
        }

    }

    companion object {
        /**
         * Placeholder with an empty id whose name holds the constant name "UNKNOWN", not the value
         * "Unknown".
         */
        fun unknownCategory() =
            Category(
                id = "",
                nameKey = CategoryName(Category.Key.UNKNOWN.name)
            )
    }
}
