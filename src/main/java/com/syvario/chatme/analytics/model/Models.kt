/*
 * Converts a Boolean into the literal strings yes or no.
 */
package com.syvario.chatme.analytics.model

internal fun Boolean.asYesNoString(): String = if (this) "yes" else "no"
