/*
 * Implements the authentication repository by passing each call straight to the network data
 * source and returning its Either unchanged. Callers get a Failure on the left or the value on the
 * right. No caching, retry or mapping happens here, so any change in network behaviour shows
 * through directly.
 */
package com.syvario.chatme.auth.repository

import com.syvario.chatme.auth.domain.CreateAppTokenInteractor
import com.syvario.chatme.auth.domain.CreateUserTokenInteractor
import com.syvario.chatme.auth.domain.RequestOneTimePasswordInteractor
import com.syvario.chatme.auth.repository.network.AuthenticationNetworkDataSource
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

/**
 * The network source is injected, so any AuthenticationNetworkDataSource implementation can be
 * supplied, for example in tests.
 */
internal class AuthenticationDataRepository(
    private val network: AuthenticationNetworkDataSource
) : AuthenticationRepository {

    override fun requestOneTimePassword(request: RequestOneTimePasswordInteractor.Request): Either<Failure, Unit> {
        return network.requestOneTimePassword(request)
    }

    override fun createAppToken(request: CreateAppTokenInteractor.Request): Either<Failure, String> {
        return network.createAppToken(request)
    }

    override fun login(userData: CreateUserTokenInteractor.Request): Either<Failure, String> {
        return network.login(userData)
    }

    override fun logout(): Either<Failure, Unit> {
        return network.logout()
    }
}
