/*
 * Converts string-keyed event parameters to Event.Parameter keys, and checks that a converted map
 * holds the required keys.
 */
package com.syvario.chatme.analytics.utils

import com.syvario.chatme.analytics.model.Event

/**
 * Because this uses associate, when two strings give the same parameter, the later entry wins.
 */
fun Map<String, Any>.toEventParameter(): Map<Event.Parameter, Any> =
        entries.associate { (key, value) -> Event.Parameter.fromValue(key) to value }

/**
 * When no keys are given, all runs over an empty list and returns true.
 */
fun Map<Event.Parameter, Any>.containKeys(vararg keys: Event.Parameter) =
        keys.map { key -> this.containsKey(key) }.all { it }
