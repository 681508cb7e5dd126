/*
 * Declares sending a Zeotap event from arbitrary-valued parameters, returning Unit or Failure.
 */
package com.syvario.chatme.analytics.repository.network.zeotap

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface ZeotapNetworkDataSource {

    fun sendEvent(
        parameters: Map<String, Any>
    ) : Either<Failure, Unit>
}
