/*
 * Wraps a Unix timestamp in seconds and formats it as a UTC date-time string.
 */
package com.syvario.chatme.analytics.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

private const val SECOND_TO_MILLIS = 1000

private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

@JvmInline
value class Instant(val seconds: Long) {
    fun format(): String {
        val date = Date()
        // Long multiplication converts seconds to milliseconds, e.g. 90 becomes 90000.
        date.time = seconds * SECOND_TO_MILLIS
        val sdf = SimpleDateFormat(DATE_FORMAT)
        // Without UTC the device zone would shift output; seconds 0 gives 1970-01-01 00:00:00.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(date)
    }
}
