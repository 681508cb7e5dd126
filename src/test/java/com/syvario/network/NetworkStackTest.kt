/*
 * Builds a Retrofit endpoint through the app stack's API builder and calls it through ApiClient's
 * default apiCall, which turns responses and errors into Either. POST /v4/tokens requests in the
 * backend log show when a token is fetched: once and then reused, once more after the backend
 * revokes it, and a stopped backend maps to the no-internet failure.
 */
package com.syvario.network

import com.syvario.chatme.AppStack
import com.syvario.core.failure.CustomFailure
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.network.client.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

@RunWith(RobolectricTestRunner::class)
class NetworkStackTest {

    /**
     * A minimal endpoint that returns the raw body, so the test reads the JSON text itself.
     */
    interface ProductEndpoint {
        @GET("v4/products/{id}")
        fun product(@Path("id") id: String): Call<ResponseBody>
    }

    private val stack = AppStack()
    private val endpoint = stack.chatmeApi.buildEndpoint(ProductEndpoint::class)
    /**
     * No members are overridden, so the interface's default apiCall is used.
     */
    private val apiClient = object : ApiClient {}

    @After
    fun tearDown() = stack.stop()

    /** Calls go out on the IO dispatcher, as the app's repositories make them. */
    private fun fetch(id: String): Either<Failure, String> = runBlocking(Dispatchers.IO) {
        // execute() runs the call synchronously on the IO thread, and map turns the body into its
        // text.
        apiClient.apiCall { endpoint.product(id).execute().map { it!!.string() } }
    }

    private fun tokenRequests() = stack.backend.requestLog().count { it.startsWith("POST /v4/tokens") }

    @Test
    fun `a known product is fetched with a token and an unknown one is ElementNotFound`() {
        assertTrue(fetch("p01").getOrNull()!!.contains("\"id\":\"p01\""))
        assertTrue((fetch("no-such-product") as Either.Left).a is Failure.ElementNotFound)
        // Two product calls but one token request: the first token was kept.
        assertEquals("the stored token is reused", 1, tokenRequests())
    }

    @Test
    fun `a rejected token is replaced once and the call retried`() {
        fetch("p01")
        stack.backend.revokeTokens()

        assertTrue(fetch("p02").isRight)
        // The revoked token led to one new token request, and the retried call succeeded.
        assertEquals(2, tokenRequests())
    }

    @Test
    fun `an unreachable backend is the no-internet failure`() {
        stack.backend.stop()

        // A stopped backend cannot be connected to, which maps to NoInternet rather than a server
        // error.
        assertTrue((fetch("p01") as Either.Left).a is CustomFailure.ConnectionFailure.NoInternet)
    }
}
