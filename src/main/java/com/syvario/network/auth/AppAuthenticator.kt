/*
 * Returns an app token, using the locally stored one unless forceFresh is set, and otherwise
 * asking the network provider and saving any token it returns.
 */
package com.syvario.network.auth

import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.keychain.repository.KeychainRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppAuthenticator @Inject constructor(
    private val networkTokenProvider: NetworkTokenProvider,
    private val localTokenProvider: KeychainRepository
) {
    /**
     * Locking on this instance serializes callers, so a second caller waits and then usually finds
     * the token the first one saved.
     */
    fun obtainToken(appTokenRequest: AppTokenRequest, forceFresh: Boolean = false): Either<Failure, String> = synchronized(this) {
        when (forceFresh) {
            true -> readTokenFromNetwork(appTokenRequest)
            // Any local read failure, not only a missing token, leads to a network request.
            false -> when (val token = localTokenProvider.readToken()) {
                is Either.Right -> token
                is Either.Left -> readTokenFromNetwork(appTokenRequest)
            }
        }
    }

    // Stores a freshly created token locally and hands back the network result unchanged.
    private fun readTokenFromNetwork(appTokenRequest: AppTokenRequest): Either<Failure, String> = networkTokenProvider
        .createAppToken(appTokenRequest)
        .also { it.map(localTokenProvider::saveToken) }
}
