package com.syvario.chatme.searchui.utils

import com.syvario.core.utils.hasEmoji

/**
 * Validation helper performing checks on text
 */
interface TextSearchValidationHelper {
    /**
     * Check if text has an emoji and record an error if so
     *
     * @param searchText Search text
     */
    fun MutableList<ErrorType>.validateNoEmoji(searchText: String) {
        // Appends rather than replaces, so one list can collect errors from several checks.
        if (searchText.hasEmoji()) {
            add(ErrorType.SEARCH_EMOJI)
        }
    }

    /**
     * Check if text is blank and record an error if so
     *
     * @param searchText Search text
     */
    fun MutableList<ErrorType>.validateNoBlank(searchText: String) {
        // Empty and whitespace-only text both count as blank.
        if (searchText.isBlank()) {
            add(ErrorType.SEARCH_BLANK)
        }
    }
}
