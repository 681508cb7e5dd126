/*
 * Rounds a Double up to an Int, so 2.1 becomes 3.
 */
package com.syvario.core.utils

import kotlin.math.ceil

fun Double.ceilToInt() = ceil(this).toInt()
