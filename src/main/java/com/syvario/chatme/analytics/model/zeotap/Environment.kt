/*
 * Gives an environment string its own compile-time type, which as an inline class is usually held
 * as the bare string.
 */
package com.syvario.chatme.analytics.model.zeotap

@JvmInline
value class Environment(val value: String)
