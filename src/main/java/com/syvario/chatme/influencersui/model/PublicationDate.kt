/*
 * Turns a post's publication time, stored in seconds, into a display label. The public builder
 * checks the post's age against hour, day, week and year limits in that order and uses the first
 * that fits. The first three limits give a count of minutes, hours or days from string resources,
 * and older posts are formatted as a date with one of two patterns. Each age check reads the clock
 * on its own.
 */
package com.syvario.chatme.influencersui.model

import android.content.Context
import com.syvario.androidbase.extension.buildDateWithFormat
import com.syvario.chatme.influencersui.R
import java.util.concurrent.TimeUnit

/**
 * postDate is in seconds since the epoch: it is subtracted from the current time in seconds, and
 * it is multiplied by 1000 before date formatting.
 */
class PublicationDate(val postDate: Long) {

    companion object {
        private const val ONE_SECOND_IN_MILLIS: Long = 1_000
        private const val ONE_MINUTE_IN_S = 60L
        private const val ONE_HOUR_IN_MINUTES = 60L
        private const val ONE_DAY_IN_HRS = 24L
        /**
         * These limits are kept in milliseconds and converted to seconds before each comparison,
         * so ONE_HOUR_IN_MS becomes 3600.
         */
        private const val ONE_HOUR_IN_MS = 3_600_000L
        private const val ONE_DAY_IN_MS = 86_400_000L
        private const val ONE_WEEK_IN_MS = 604_800_000L
        private const val ONE_YEAR_IN_MS = 31_536_000_000L
    }

    private fun asSeconds(duration: Long): Long {
        return TimeUnit.MILLISECONDS.toSeconds(duration)
    }

    /**
     * The limit is inclusive, so an age of exactly 3600 seconds still falls in this branch and is
     * shown as 60 minutes.
     */
    private fun lessThanAnHourAgo(postDate: Long): Boolean {
        return asSeconds(System.currentTimeMillis()) - postDate <=
                asSeconds(ONE_HOUR_IN_MS)
    }

    private fun lessThanADayAgo(postDate: Long): Boolean {
        return asSeconds(System.currentTimeMillis()) - postDate <=
                asSeconds(ONE_DAY_IN_MS)
    }

    private fun lessThanAWeekAgo(postDate: Long): Boolean {
        return asSeconds(System.currentTimeMillis()) - postDate <=
                asSeconds(ONE_WEEK_IN_MS)
    }

    private fun lessThanAYearAgo(postDate: Long): Boolean {
        return asSeconds(System.currentTimeMillis()) - postDate <=
                asSeconds(ONE_YEAR_IN_MS)
    }

    private fun differenceBetweenNowAndPostPublishDate(): Long {
        return asSeconds(System.currentTimeMillis()) - postDate
    }

    /**
     * Counts truncate through integer division, so 7199 seconds gives 119 minutes and 1 hour.
     */
    private fun differenceInMinutes(): Long {
        return differenceBetweenNowAndPostPublishDate() / ONE_MINUTE_IN_S
    }

    private fun differenceInHours(): Long {
        return differenceInMinutes() / ONE_HOUR_IN_MINUTES
    }

    private fun differenceInDays(): Long {
        return differenceInHours() / ONE_DAY_IN_HRS
    }

    fun buildInfluencerPostDate(context: Context): String {
        return when {
            lessThanAnHourAgo(postDate) ->  // Less than 1 hour ago
                buildMinutesSincePostPublishDate(context)

            lessThanADayAgo(postDate) ->  // Between 1 and 24 hours ago
                buildHoursSincePostPublishDate(context)

            lessThanAWeekAgo(postDate) -> // Between 1 and 7 days ago
                buildDaysSincePostPublishDate(context)

            // A year here is a fixed 365 days.
            lessThanAYearAgo(postDate) -> // Less than a year ago
                buildDateWithFormat(
                    asMs(postDate),
                    context.getString(R.string.publication_date_format_1)
                )

            else -> buildDateWithFormat( // Older date
                asMs(postDate), context.getString(R.string.publication_date_format_2)
            )
        }
    }

    private fun buildMinutesSincePostPublishDate(context: Context): String {
        val minutes = differenceInMinutes().toInt()
        return when {
            // Only a count of exactly one uses the singular string, so an age under 60 seconds,
            // which gives 0 minutes, uses the plural format.
            minutes != 1 -> String.format(context.getString(R.string.date_minutes_ago), minutes)
            else -> context.getString(R.string.date_minute_ago)
        }
    }

    private fun buildHoursSincePostPublishDate(context: Context): String {
        val hours = differenceInHours().toInt()
        return when {
            hours != 1 -> String.format(context.getString(R.string.date_hours_ago), hours)
            else -> context.getString(R.string.date_hour_ago)
        }
    }

    private fun buildDaysSincePostPublishDate(context: Context): String {
        val days = differenceInDays().toInt()
        return when {
            days != 1 -> String.format(context.getString(R.string.date_days_ago), days)
            else -> context.getString(R.string.date_day_ago)
        }
    }

    /**
     * Converts the seconds-based postDate to milliseconds, the unit passed on to
     * buildDateWithFormat.
     */
    private fun asMs(s: Long) = s * ONE_SECOND_IN_MILLIS
}
