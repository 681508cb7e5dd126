/*
 * Declares the network operations that the repository delegates to. It mirrors the repository's
 * four methods and their Either results, so the repository stays a thin pass-through over
 * whichever implementation is supplied.
 */
package com.syvario.chatme.auth.repository.network

import com.syvario.chatme.auth.domain.CreateAppTokenInteractor
import com.syvario.chatme.auth.domain.CreateUserTokenInteractor
import com.syvario.chatme.auth.domain.RequestOneTimePasswordInteractor
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

internal interface AuthenticationNetworkDataSource {

    fun requestOneTimePassword(request: RequestOneTimePasswordInteractor.Request): Either<Failure, Unit>
    fun createAppToken(request: CreateAppTokenInteractor.Request): Either<Failure, String>
    fun login(userData: CreateUserTokenInteractor.Request): Either<Failure, String>
    fun logout(): Either<Failure, Unit>
}
