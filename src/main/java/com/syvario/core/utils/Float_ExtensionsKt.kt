/*
 * Rounds a Float up to an Int, so -1.5 becomes -1.
 */
package com.syvario.core.utils

import kotlin.math.ceil

fun Float.ceilToInt() = ceil(this).toInt()
