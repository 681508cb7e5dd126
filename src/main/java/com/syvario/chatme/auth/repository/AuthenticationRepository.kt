/*
 * Declares the authentication operations the domain requests depend on, each returning Either with
 * a Failure on the left. Requesting a one-time password and logging out yield Unit; creating an
 * app token and logging in yield a String.
 */
package com.syvario.chatme.auth.repository

import com.syvario.chatme.auth.domain.CreateAppTokenInteractor
import com.syvario.chatme.auth.domain.CreateUserTokenInteractor
import com.syvario.chatme.auth.domain.RequestOneTimePasswordInteractor
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface AuthenticationRepository {

    fun requestOneTimePassword(request: RequestOneTimePasswordInteractor.Request): Either<Failure, Unit>
    fun createAppToken(request: CreateAppTokenInteractor.Request): Either<Failure, String>
    fun login(userData: CreateUserTokenInteractor.Request): Either<Failure, String>
    fun logout(): Either<Failure, Unit>
}
