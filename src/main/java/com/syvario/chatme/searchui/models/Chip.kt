/*
 * Models the three search chips as a sealed hierarchy, each subclass fixing its position at 0, 1
 * or 2 and carrying editable input text.
 */
package com.syvario.chatme.searchui.models

sealed class Chip(open val position: Int, open var inputText: String = "") {
    data class Influencers (
        override var inputText: String = "",
    ): Chip(0, inputText)

    data class Product (
        override var inputText: String = "",
    ): Chip(1, inputText)

    data class Inspiration (
        override var inputText: String = "",
    ): Chip(2, inputText)

    companion object {
        /**
         * Any position other than 0 or 1, including negative ones, yields Inspiration, always with
         * empty input text.
         */
        fun fromPosition(position: Int): Chip {
            return when (position) {
                0 -> Influencers()
                1 -> Product()
                else -> Inspiration()
            }
        }
    }
}
