package com.syvario.chatme.analytics.model.zeotap

/**
 * Inline wrapper: a distinct type at compile time, usually a plain String at runtime.
 */
@JvmInline
internal value class Environment(val value: String)
