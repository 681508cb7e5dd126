package com.syvario.chatme.analytics.model.zeotap

/**
 * Inline wrapper keeps the key from mixing with other String arguments.
 */
@JvmInline
internal value class Key(val value: String)
