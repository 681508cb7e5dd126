/*
 * Wraps an Int in its own compile-time type, which as an inline class is usually held as the bare
 * Int.
 */
package com.syvario.chatme.analytics.model.zeotap

@JvmInline
value class Maid(val value: Int)
