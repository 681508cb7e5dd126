/*
 * Decimal scale factors: kilo and mega steps are 1000, and bits per byte 8.
 */
package com.syvario.core.utils

const val UNIT_TO_KILO = 1000
const val KILO_TO_MEGA = UNIT_TO_KILO
const val BIT_TO_BYTE = 8
