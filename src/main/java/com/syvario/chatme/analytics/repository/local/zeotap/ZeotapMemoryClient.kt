/*
 * Keeps Zeotap values in plain in-memory fields and wraps each one in its model type on every
 * read. The key, GDPR and consent strings are fixed vals, and the maid is an Int field. The
 * environment starts as null and is set only by writeEnvironment. Until that call, readEnvironment
 * returns an ElementNotFound failure.
 */
package com.syvario.chatme.analytics.repository.local.zeotap

import com.syvario.chatme.analytics.model.zeotap.Environment
import com.syvario.chatme.analytics.model.zeotap.GDPR
import com.syvario.chatme.analytics.model.zeotap.GDPRConsent
import com.syvario.chatme.analytics.model.zeotap.Key
import com.syvario.chatme.analytics.model.zeotap.Maid
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toLeft
import com.syvario.core.functional.toRight

internal class ZeotapMemoryClient : ZeotapLocalDataSource {

    /**
     * Starts at 0. No shown method assigns it, so readMaid wraps 0.
     */
    private var maid = 0

    /**
     * Null until writeEnvironment stores the unwrapped string value.
     */
    private var environment : String? = null

    private val key = "YOUR_ZEOTAP_API_KEY"

    private val gdpr = "<<GDPRMACRO>>"

    private val gdprConsent = "<<EUCONSENT>>"

    //region [Public]

    override fun readKey(): Either<Failure, Key> = Key(
        key
    ).toRight()

    override fun readMaid(): Either<Failure, Maid> = Maid(
        maid
    ).toRight()

    override fun readGDPR(): Either<Failure, GDPR> = GDPR(
        gdpr
    ).toRight()

    override fun readGDPRConsent(): Either<Failure, GDPRConsent> = GDPRConsent(
        gdprConsent
    ).toRight()

    /**
     * Any non-null stored string becomes Right(Environment). Null falls through the elvis to a
     * Left ElementNotFound with the given reason.
     */
    override fun readEnvironment() : Either<Failure, Environment> = environment?.let{
        Environment(
            it
        ).toRight()
    } ?: Failure.ElementNotFound(
        reason = "Environment not available"
    ).toLeft()

    /**
     * Overwrites any earlier value, so the last write wins. This always succeeds.
     */
    override fun writeEnvironment(
        environment: Environment
    ) : Either<Failure, Unit> {
        this.environment = environment.value
        return Unit.toRight()
    }
    //endregion
}
