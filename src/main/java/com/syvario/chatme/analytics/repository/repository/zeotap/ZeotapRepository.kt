/*
 * Declares the Zeotap operations: reads for environment, key, maid, GDPR and GDPR consent, one
 * write for the environment, and an event send that takes a parameter map. Every result is an
 * Either with Failure on the left.
 */
package com.syvario.chatme.analytics.repository.repository.zeotap

import com.syvario.chatme.analytics.model.zeotap.Environment
import com.syvario.chatme.analytics.model.zeotap.GDPR
import com.syvario.chatme.analytics.model.zeotap.GDPRConsent
import com.syvario.chatme.analytics.model.zeotap.Key
import com.syvario.chatme.analytics.model.zeotap.Maid
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface ZeotapRepository {

    fun requestEnvironment(): Either<Failure, Environment>

    fun requestKey(): Either<Failure, Key>

    fun requestMaid(): Either<Failure, Maid>

    fun requestGDPR(): Either<Failure, GDPR>

    fun requestGDPRConsent(): Either<Failure, GDPRConsent>

    fun createEnvironment(environment: Environment): Either<Failure, Unit>

    fun sendEvent(parameters: Map<String, Any>): Either<Failure, Unit>
}
