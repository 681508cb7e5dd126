/*
 * Declares the Syte operations that callers depend on: reading a signature and an account id, and
 * sending an event. Each operation returns an Either with Failure on the left.
 */
package com.syvario.chatme.analytics.repository.repository.syte

import com.syvario.chatme.analytics.model.syte.AccountId
import com.syvario.chatme.analytics.model.syte.Signature
import com.syvario.chatme.analytics.model.syte.SyteData
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface SyteRepository {
    fun requestSignature(): Either<Failure, Signature>
    fun requestAccountId(): Either<Failure, AccountId>
    fun sendEvent(
            parameters: Map<String, Any>,
            data: SyteData?,
            isRawData: Boolean
    ): Either<Failure, Unit>
}
