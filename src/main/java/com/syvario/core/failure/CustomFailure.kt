/*
 * Defines a closed set of failures on top of Failure, with connection problems split into
 * no-internet and timeout cases, each holding a reason and an optional cause.
 */
package com.syvario.core.failure

sealed class CustomFailure(
    override val reason: String,
    override val exception: Exception? = null
) : Failure(reason, exception) {
    /**
     * Because this is sealed, a when over ConnectionFailure can cover NoInternet and TimeOut with
     * no else branch.
     */
    sealed class ConnectionFailure(
        override val reason: String,
        override val exception: Exception? = null
    ) : CustomFailure(reason, exception) {
        data class NoInternet(
            override val reason: String,
            override val exception: Exception? = null
        ) : ConnectionFailure(reason, exception)

        data class TimeOut(
            override val reason: String,
            override val exception: Exception? = null
        ) : ConnectionFailure(reason, exception)
    }
}
