/*
 * Default cleanup shared by deep-link handlers that implement this interface: tab names, search
 * text that may be Base64-wrapped, and checks that indices are not negative.
 */
package com.syvario.chatme.navigation

import com.syvario.chatme.utils.decodeBase64OrDefault
import java.net.URLDecoder
import java.util.Locale

interface HomeIntentValidationHandler {

    fun formatIncomingTab(topicName: String): String =
        URLDecoder.decode(topicName.toLowerCase(Locale.getDefault()), "UTF-8").replace("+", " ")

    fun formatIncomingTextSearch(textSearch: String): String {

        // A leading '=' marks a Base64-encoded value
        val decodedSearchText = when (textSearch.indexOf('=')) {
            0 -> textSearch.replaceFirst("=", "").decodeBase64OrDefault { textSearch } ?: textSearch
            else -> textSearch
        }

        // URLDecoder already maps '+' to a space, so the replace only catches pluses that came
        // from "%2B": "a%2Bb" ends as "a b".
        return URLDecoder.decode(decodedSearchText, "UTF-8").replace("+", " ")
    }

    fun Int.isValidPositiveRange(fallback: Int): Int = when {
        this < 0 -> fallback
        Int.MAX_VALUE < this -> fallback
        else -> this
    }
}
