/*
 * Helpers for taking a list's first string or a computed fallback, and detecting http(s) URLs.
 */
package com.syvario.core.model

fun List<String>.firstOrElse(f: () -> String): String = this.firstOrNull() ?: f()

fun String.isHttpUrl(): Boolean = this.startsWith("http://", ignoreCase = true) || this.startsWith("https://", ignoreCase = true)
