/*
 * Declares the contract for locally held Zeotap values. Each operation returns Either, with
 * Failure on the left. The environment can be both written and read, so callers expect a read to
 * see a value stored by an earlier write. The other values are read-only.
 */
package com.syvario.chatme.analytics.repository.local.zeotap

import com.syvario.chatme.analytics.model.zeotap.Environment
import com.syvario.chatme.analytics.model.zeotap.GDPR
import com.syvario.chatme.analytics.model.zeotap.GDPRConsent
import com.syvario.chatme.analytics.model.zeotap.Key
import com.syvario.chatme.analytics.model.zeotap.Maid
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface ZeotapLocalDataSource {

    fun readMaid(): Either<Failure, Maid>

    /**
     * A successful write yields Right(Unit).
     */
    fun writeEnvironment(environment: Environment): Either<Failure, Unit>

    fun readEnvironment(): Either<Failure, Environment>

    fun readKey(): Either<Failure, Key>

    fun readGDPR(): Either<Failure, GDPR>

    fun readGDPRConsent(): Either<Failure, GDPRConsent>
}
