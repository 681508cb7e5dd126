/*
 * Supplies a blank Internationalization value with an empty fallback and no key.
 */
package com.syvario.core.model

val Internationalization.Companion.empty
    get() = Internationalization(fallback = "", key = null)
