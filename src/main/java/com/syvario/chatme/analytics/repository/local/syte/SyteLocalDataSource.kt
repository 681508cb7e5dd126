/*
 * Declares the contract for locally read Syte values, with each read returning either a Failure or
 * the requested value.
 */
package com.syvario.chatme.analytics.repository.local.syte

import com.syvario.chatme.analytics.model.syte.AccountId
import com.syvario.chatme.analytics.model.syte.Signature
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface SyteLocalDataSource {

    fun readSignature(): Either<Failure, Signature>

    fun readAccountId(): Either<Failure, AccountId>
}
