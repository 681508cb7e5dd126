/*
 * Maps zero to null and passes every other Int through.
 */
package com.syvario.core.utils

fun Int.nullIfZero(): Int? = if (this != 0) this else null
