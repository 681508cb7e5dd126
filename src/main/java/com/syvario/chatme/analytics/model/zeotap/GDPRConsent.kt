/*
 * Gives a GDPR consent string its own type, so it isn't confused with the GDPR flag.
 */
package com.syvario.chatme.analytics.model.zeotap

@JvmInline
value class GDPRConsent(val value: String)
