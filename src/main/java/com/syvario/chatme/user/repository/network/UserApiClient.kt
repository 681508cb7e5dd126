/*
 * Serves user data from the network. Each call passes the current connectivity check and a
 * blocking Retrofit request to safeApiCall, then converts the returned API model into a
 * NormalizedUser, with the outcome wrapped in Either alongside Failure.
 */
package com.syvario.chatme.user.repository.network

import com.syvario.chatme.user.domain.CreateUserInteractor
import com.syvario.chatme.user.repository.NormalizedUser
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.utils.NetworkManager
import com.syvario.core.utils.isNetworkAvailable
import com.syvario.network.ApiClient
import com.syvario.network.client.map

internal class UserApiClient(private val userApi: UserApi, private val networkManager: NetworkManager) :
    UserNetworkDataSource, ApiClient {

    override fun getUser(userId: String): Either<Failure, NormalizedUser> =
        safeApiCall(networkManager.isNetworkAvailable()) {
            // execute() blocks the calling thread until the response arrives; map turns the
            // response body into the repository model.
            userApi.getUser(userId).execute().map { it!!.toRepositoryModel() }
        }

    override fun createUser(userCredentials: CreateUserInteractor.Request): Either<Failure, NormalizedUser> =
        safeApiCall(networkManager.isNetworkAvailable()) {
            // The interactor's request is first converted into the CreateUserRequest body that the
            // endpoint expects.
            userApi.createUser(userCredentials.createRequestBody()).execute().map { it!!.toRepositoryModel() }
        }
}
