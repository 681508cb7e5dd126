/*
 * Adds a bearer token from AppAuthenticator to each outgoing request. On an unauthorized status it
 * retries once with a forcibly refreshed token. If no token can be obtained, the request is sent
 * without the header. When the retry is still unauthorized, deletion of the current user id is
 * launched without waiting, and the retry is logged. Every other status, forbidden included, is
 * returned unchanged.
 */
package com.syvario.network

import com.syvario.keychain.domain.DeleteCurrentUserIdInteractor
import com.syvario.logging.Logger
import com.syvario.network.auth.AppAuthenticator
import com.syvario.network.auth.AppTokenRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    private val appAuthenticator: AppAuthenticator,
    private val deleteCurrentUserId: DeleteCurrentUserIdInteractor

) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.appendTokenAndProceed()
            .run {
                when {
                    isSuccessful -> this
                    // The rejected response is closed so the chain can send the request again.
                    this.code() == HttpError.UNAUTHORIZED.statusCode -> close().let { chain.retryUnauthorized() }
                    this.code() == HttpError.FORBIDDEN.statusCode -> this
                    else -> this
                }
            }
    }

    private fun Interceptor.Chain.appendTokenAndProceed(forceFreshToken: Boolean = false): Response =
        appAuthenticator.obtainToken(
            AppTokenRequest("client_app", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"),
            forceFresh = forceFreshToken
        ).map { token -> request().appendToken(token) }
            .fold(
                ifLeft = { request() },
                ifRight = { it }
            )
            .run { proceed(this) }

    private fun Request.appendToken(token: String): Request = newBuilder()
        .header("Authorization", "Bearer $token")
        .build()

    // Private methods ---
    private fun Interceptor.Chain.retryUnauthorized(): Response =
        appendTokenAndProceed(forceFreshToken = true).also {
            // Only the retried response is checked, so each intercept call makes at most one retry
            // and cannot loop.
            if (it.code() == HttpError.UNAUTHORIZED.statusCode) {
                // Still unauthorized after a forced refresh: drop the current user id
                CoroutineScope(Dispatchers.IO).launch {
                    // Fire-and-forget: the response is returned before the deletion runs, and the
                    // new scope is not kept for cancellation.
                    deleteCurrentUserId(Unit)
                }
            }
        }.also { response ->
            Logger.info("--> Retry unauthorized request with new app token:")
            // This runs for every retry whatever its status, after the user-id deletion may have
            // been scheduled.
            Logger.info("url: ${request().url()}")
            Logger.info("response status: ${response.code()}")
            Logger.info("<-- End Retry")
        }
}
