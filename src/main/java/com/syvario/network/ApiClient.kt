/*
 * Wraps network operations so that an exception they throw becomes a logged Failure on the Left
 * side of an Either instead of propagating. Serialization and JSON errors become generic network
 * failures. Connection-level exceptions become NoInternet, socket timeouts become TimeOut, and
 * anything else becomes Unknown with the exception message. safeApiCall skips the operation when
 * the caller reports no network.
 */
package com.syvario.network

import com.syvario.core.failure
import com.syvario.core.functional.Either
import com.syvario.core.functional.toLeft
import com.syvario.core.failure.Failure
import com.syvario.logging.Logger
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.serialization.SerializationException
import org.json.JSONException

interface ApiClient {

    // Failures raised while calling are logged; the result of f() itself is returned untouched
    fun <T> apiCall(f: () -> Either<Failure, T>): Either<Failure, T> =
        try {
            f()
        } catch (e: SerializationException){
            // Falls back to a fixed reason when the exception has no localized message.
            Either.Left(buildNetworkFailure(reason = e.localizedMessage ?: "buildNetworkFailure: SerializationException", exception = e))
                .also { Logger.failure(it.a) }
        } catch (e: JSONException) {
            Either.Left(buildNetworkFailure(reason = e.localizedMessage ?: "buildNetworkFailure: JSONException", exception = e))
                .also { Logger.failure(it.a) }
        } catch (e: Exception) {
            when {
                // ConnectException is a SocketException, so listing both here only makes the
                // intent explicit.
                isNoInternetError(e) -> buildNoInternetNetworkFailure()
                isTimeOutError(e) -> buildTimeOutNetworkFailure(exception = e)
                else -> buildNetworkFailure(reason = e.localizedMessage ?: "UnknownError", exception = e)
            }.toLeft()
                .also { if (it is Either.Left) Logger.failure(it.a) }
        }

    private fun isNoInternetError(e: Exception) : Boolean {
        return e is ConnectException
            || e is SocketException
            || e is SSLException
            || e is UnknownHostException
    }

    private fun isTimeOutError(e: Exception) : Boolean {
        return e is SocketTimeoutException
    }

    fun <T> safeApiCall(isNetworkAvailable: Boolean, networkOp: () -> Either<Failure, T>): Either<Failure, T> = when(isNetworkAvailable){
        // A false flag returns NoInternet without ever invoking networkOp.
        true -> apiCall(networkOp)
        false -> Either.Left(buildNoInternetNetworkFailure())
    }
}
