/*
 * Implements SyteRepository by splitting work between two sources. Signature and account id reads
 * go to the local source, and events go to the network source. Each call delegates directly and
 * returns that source's Either unchanged, with no caching, retry or fallback from one source to
 * the other.
 */
package com.syvario.chatme.analytics.repository.repository.syte

import com.syvario.chatme.analytics.model.syte.AccountId
import com.syvario.chatme.analytics.model.syte.Signature
import com.syvario.chatme.analytics.model.syte.SyteData
import com.syvario.chatme.analytics.repository.local.syte.SyteLocalDataSource
import com.syvario.chatme.analytics.repository.network.syte.SyteNetworkDataSource
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

internal class SyteDataRepository(
        private val network: SyteNetworkDataSource,
        private val memory: SyteLocalDataSource
) : SyteRepository {
    override fun requestSignature(): Either<Failure, Signature> = memory.readSignature()
    override fun requestAccountId(): Either<Failure, AccountId> = memory.readAccountId()
    /**
     * All arguments are passed through by name without checks, so the network source decides what
     * a null data or the isRawData flag means.
     */
    override fun sendEvent(
            parameters: Map<String, Any>,
            data: SyteData?,
            isRawData: Boolean
    ): Either<Failure, Unit> = network.sendEvent(
            parameters = parameters,
            data = data,
            isRawData = isRawData
    )
}
