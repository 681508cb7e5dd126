package com.syvario.core.repository.local

/**
 * [millis] constant is the interval that will be considered as valid. [EXPIRED] is a exception case
 * for forcing this policy to return expired always.
 */
enum class ExpirationInterval(val millis: Long) {
    /**
     * -1 is never greater than an elapsed time of zero or more, so the policy fails.
     */
    EXPIRED(-1),
    FIVE_SECONDS(5 * 1000L),
    ONE_MINUTE(60 * 1000L),
    FIVE_MINUTES(5 * 60 * 1000L),
    ONE_HOUR(60 * 60 * 1000L),
    FIVE_HOURS(5 * 60 * 60 * 1000L),
    ONE_DAY(24 * 60 * 60 * 1000L),
    ONE_WEEK(7 * 24 * 60 * 60 * 1000L);
}
