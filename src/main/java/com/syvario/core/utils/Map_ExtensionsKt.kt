/*
 * Drops null-valued entries so the result has a non-null value type.
 */
package com.syvario.core.utils

fun <K, V> Map<K, V?>.filterNullValues(): Map<K, V> = filterValues { it != null }
    .mapValues { it.value!! }
