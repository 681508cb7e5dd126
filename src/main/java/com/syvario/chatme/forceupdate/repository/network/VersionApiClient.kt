/*
 * Fetches the client-apps list synchronously and reduces it to the Android minimum version; a
 * missing Android entry becomes an ElementNotFound failure.
 */
package com.syvario.chatme.forceupdate.repository.network

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toLeft
import com.syvario.core.functional.toRight
import com.syvario.network.ApiClient
import com.syvario.network.client.map

/**
 * Server implementation of the [VersionNetworkDataSource].
 */
class VersionApiClient(private val api: VersionApi) : VersionNetworkDataSource, ApiClient {

    override fun getMinVersion(): Either<Failure, Int> =
        apiCall {
            // execute() blocks the calling thread, and the !! throws if the response body is null.
            api.getMinVersion().execute().run { map { it!!.androidVersion() } }
        }.flatMap {
            it?.toRight() ?: Failure.ElementNotFound("Min android version not found").toLeft()
        }
}
