/*
 * Declares how a Syte event is sent: query parameters, an optional body and a raw-wrapping flag,
 * returning Either.
 */
package com.syvario.chatme.analytics.repository.network.syte

import com.syvario.chatme.analytics.model.syte.SyteData
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface SyteNetworkDataSource {

    fun sendEvent(
        parameters: Map<String, Any>,
        data: SyteData?,
        isRawData: Boolean
    ) : Either<Failure, Unit>
}
