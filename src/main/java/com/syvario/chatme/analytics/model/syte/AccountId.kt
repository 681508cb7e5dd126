/*
 * Wraps a string in its own data class, so account ids aren't mixed up with other strings.
 */
package com.syvario.chatme.analytics.model.syte

data class AccountId(val value: String)
