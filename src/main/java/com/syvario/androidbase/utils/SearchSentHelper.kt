package com.syvario.androidbase.utils

/**
 * Interface that contains a callback for communication
 */
interface SearchSentHelper {
    /**
     * Invoked with the sent search text. It is a var, so handlers can be swapped.
     */
    var onTextSent: ((String) -> Unit)?
}
