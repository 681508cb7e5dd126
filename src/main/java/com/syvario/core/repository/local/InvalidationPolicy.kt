/*
 * Rules judging a Cachable usable: Dirtiness rejects dirty entries, Expiration rejects entries
 * whose age reaches the interval.
 */
package com.syvario.core.repository.local

sealed class InvalidationPolicy {

    abstract fun isValid(cachable: Cachable): Boolean

    object Dirtiness : InvalidationPolicy() {

        override fun isValid(cachable: Cachable): Boolean {
            return !cachable.dirty
        }

    }

    class Expiration(private val expirationInterval: ExpirationInterval) : InvalidationPolicy() {
        override fun isValid(cachable: Cachable): Boolean {
            // Strict comparison: EXPIRED's -1 never exceeds a non-negative age, so it always
            // fails.
            return expirationInterval.millis > cachable.timeFromLastUpdate
        }
    }
}
