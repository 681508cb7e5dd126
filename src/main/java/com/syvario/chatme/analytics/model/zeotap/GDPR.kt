/*
 * Gives a GDPR string its own compile-time type, so it can't be swapped with other string
 * arguments.
 */
package com.syvario.chatme.analytics.model.zeotap

@JvmInline
value class GDPR(val value: String)
