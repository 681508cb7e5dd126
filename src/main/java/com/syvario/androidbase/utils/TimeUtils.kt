package com.syvario.androidbase.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val DATE_PATTERN = "dd/MM/yyyy"
/**
 * 86,400,000 ms; the Int product fits before it is widened to Long.
 */
const val MILLISECONDS_IN_ONE_DAY = (1000 * 60 * 60 * 24).toLong()
/**
 * One day minus one second (24 * 3600 - 1), giving 23:59:59.
 */
const val SECONDS_IN_23_59_59 = 86399
const val SECOND_TO_MILLIS = 1000

/**
 * @return The date as String
 */

fun Long.secondsToDateString(): String = secondToMillis().msToDateString()

fun Long.msToDateString(): String = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(Date(this))


/**
 * @return the value converted to seconds
 */

fun Long.msToSeconds(): Long{
    return (this / SECOND_TO_MILLIS)
}

/**
 * @return date of start day as epoch
 */

fun String.toUnixTimeInSeconds(): Long {
    // Unparseable input leaves it 0, the epoch, instead of throwing.
    var unixTimeSeconds = 0L
    try {
        val simpleDateFormat = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
        // Parsed as local midnight in the default time zone.
        unixTimeSeconds = simpleDateFormat.parse(this).time.msToSeconds()
    } catch (e: ParseException) {
    }
    return unixTimeSeconds
}

/**
 * @return end day as epoch
 */

fun String.toEpochOfLastMinuteInDay(): Long {
    // E.g. a day's start plus 86399 is 23:59:59 that day; unparseable input gives 86399.
    return (this.toUnixTimeInSeconds() + SECONDS_IN_23_59_59)
}

/**
 * @return end of today last minute
 */

fun getEpochOfTodayLastMinute(): Long {
    // Formatting then reparsing drops the time of day, leaving today's local midnight.
    val currentDate = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(Date())
    return currentDate.toEpochOfLastMinuteInDay()
}

/**
 * @return the current time as seconds
 */
fun currentTimeSeconds() = System.currentTimeMillis() / SECOND_TO_MILLIS


/**
 * @return Second to millisecond
 */

fun Long.secondToMillis() : Long{
    return (this * SECOND_TO_MILLIS)
}
