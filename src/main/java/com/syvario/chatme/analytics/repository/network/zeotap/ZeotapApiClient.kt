/*
 * Sends a Zeotap event as a synchronous GET. Every parameter value is turned into a string, and
 * the result is reduced to Unit or Failure through apiCall.
 */
package com.syvario.chatme.analytics.repository.network.zeotap

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.network.ApiClient
import com.syvario.network.client.map

class ZeotapApiClient constructor(
    private val apiService: ZeotapApi
) : ApiClient, ZeotapNetworkDataSource {

    override fun sendEvent(
        parameters: Map<String, Any>
    ): Either<Failure, Unit> = apiCall {
        // toString turns 42 into "42". execute() blocks until the response arrives.
        apiService.sendEvent(
            options = parameters.mapValues { it.value.toString() }
        ).execute()
            .map {}
    }
}
