/*
 * Contract for creating an app token, returning either the token or a Failure.
 */
package com.syvario.network.auth

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either

interface NetworkTokenProvider {
    fun createAppToken(request: AppTokenRequest): Either<Failure, String>
}
