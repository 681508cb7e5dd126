package com.syvario.chatme.searchui.utils

/**
 * Search validation errors
 */
enum class ErrorType {
    /**
     * Validators append these to a caller-owned list rather than throwing.
     */
    SEARCH_EMOJI, SEARCH_BLANK
}
