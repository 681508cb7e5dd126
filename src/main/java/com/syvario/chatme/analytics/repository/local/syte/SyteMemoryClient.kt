/*
 * Implements the Syte local source with two fixed companion constants. Every read wraps its
 * constant in its model type and returns it as a Right, so these reads never yield a Failure.
 */
package com.syvario.chatme.analytics.repository.local.syte

import com.syvario.chatme.analytics.model.syte.AccountId
import com.syvario.chatme.analytics.model.syte.Signature
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toRight

class SyteMemoryClient: SyteLocalDataSource {

    companion object {
        /**
         * Compile-time constants passed unchanged into Signature and AccountId on every call.
         */
        const val SIGNATURE = "YOUR_SYTE_SIGNATURE"
        const val ACCOUNT_ID = "YOUR_SYTE_ACCOUNT_ID"
    }

    override fun readSignature(): Either<Failure, Signature> = Signature(
        SIGNATURE
    ).toRight()

    override fun readAccountId(): Either<Failure, AccountId> = AccountId(
        ACCOUNT_ID
    ).toRight()
}
