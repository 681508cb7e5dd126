/*
 * Runs the authentication endpoints and turns each response into an Either. Every method builds a
 * body from its domain request, executes the Retrofit Call synchronously, and maps the response
 * inside apiCall from ApiClient. Because execute() blocks until the response arrives, these
 * methods must be called off the main thread.
 */
package com.syvario.chatme.auth.repository.network

import com.syvario.chatme.auth.domain.CreateAppTokenInteractor
import com.syvario.chatme.auth.domain.CreateUserTokenInteractor
import com.syvario.chatme.auth.domain.RequestOneTimePasswordInteractor
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.network.ApiClient
import com.syvario.network.client.map

internal class AuthenticationApiClient(
    private val apiService: AuthenticationApi,
) : AuthenticationNetworkDataSource, ApiClient {

    override fun requestOneTimePassword(request: RequestOneTimePasswordInteractor.Request) =
        apiCall { apiService.requestOneTimePassword(request.createRequestBody()).execute().map { } }

    override fun createAppToken(request: CreateAppTokenInteractor.Request): Either<Failure, String> =
        apiCall { apiService.createAppToken(request.createRequestBody()).execute().map { it!!.toDomain() } }

    override fun login(userData: CreateUserTokenInteractor.Request): Either<Failure, String> =
        apiCall { apiService.login(userData.createRequestBody()).execute().map { it!!.toDomain() } }

    override fun logout(): Either<Failure, Unit> =
        apiCall { apiService.logout().execute().map { Unit } }
}
