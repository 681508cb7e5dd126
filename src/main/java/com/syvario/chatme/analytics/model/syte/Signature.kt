/*
 * Wraps a signature string, and default() builds one without the caller passing a value.
 */
package com.syvario.chatme.analytics.model.syte

data class Signature(val value: String) {
    companion object {
        fun default() = Signature(value = "")
    }
}
