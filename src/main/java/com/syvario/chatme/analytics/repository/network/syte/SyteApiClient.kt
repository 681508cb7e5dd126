/*
 * Sends a Syte event over the network. The parameters are turned into string query options, and
 * the data and flag choose which SyteApi overload to call. The call runs synchronously inside
 * apiCall from ApiClient. The response is mapped to Unit, so callers only learn success or
 * Failure.
 */
package com.syvario.chatme.analytics.repository.network.syte

import com.syvario.chatme.analytics.model.syte.RawData
import com.syvario.chatme.analytics.model.syte.SyteData
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.network.ApiClient
import com.syvario.network.client.map
import retrofit2.Call

class SyteApiClient constructor(
    private val apiService: SyteApi
) : ApiClient, SyteNetworkDataSource {

    override fun sendEvent(
        parameters: Map<String, Any>,
        data: SyteData?,
        isRawData: Boolean
    ): Either<Failure, Unit> = apiCall {
        // execute() blocks the calling thread until the HTTP response arrives.
        createEventRequest(
            parameters = parameters,
            data = data,
            isRawData = isRawData
        ).execute()
            .map {}
    }

    private fun createEventRequest(
        parameters: Map<String, Any>,
        data: SyteData?,
        isRawData: Boolean
    ) : Call<Unit> {
        // Each value is stringified with toString. For example, mapOf("n" to 3, "ok" to true)
        // becomes {"n":"3","ok":"true"}.
        val options = parameters.mapValues { it.value.toString() }
        // When data is null, the no-body overload is used and isRawData is ignored.
        return data?.let {
            // When true, data is wrapped in RawData. Otherwise the SyteData itself is sent as the
            // body.
            if(isRawData) apiService.sendEvent(
                options = options,
                body = RawData(
                    rawData = data
                )
            ) else apiService.sendEvent(
                options = options,
                body = data
            )
        } ?: apiService.sendEvent(
            options = options
        )
    }
}
