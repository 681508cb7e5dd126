package com.syvario.network

import org.robolectric.RuntimeEnvironment
import com.syvario.core.failure.CustomFailure
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.keychain.di.KeychainRepositoryModule
import com.syvario.keychain.domain.DeleteCurrentUserIdInteractor
import com.syvario.network.auth.AppAuthenticator
import com.syvario.network.client.ApiClientBuilder
import com.syvario.network.client.map
import com.syvario.network.di.BACKEND_URL_PROPERTY
import com.syvario.network.di.NetworkModule
import com.syvario.stubs.backend.BackendStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

@RunWith(RobolectricTestRunner::class)
class NetworkStackTest {

    interface ProductEndpoint {
        @GET("v4/products/{id}")
        fun product(@Path("id") id: String): Call<ResponseBody>
    }

    private lateinit var backend: BackendStub
    private lateinit var endpoint: ProductEndpoint
    private val apiClient = object : ApiClient {}

    @Before
    fun setUp() {
        backend = BackendStub.start(0)
        System.setProperty(BACKEND_URL_PROPERTY, backend.baseUrl())
        val keychain = with(KeychainRepositoryModule()) {
            val db = provideKeychainDatabase(RuntimeEnvironment.getApplication())
            provideRepository(
                provideTokenMemoryDataSource(), provideTokenDatabaseDataSource(db),
                provideCurrentUserIdMemoryDataSource(), provideCurrentUserIdDatabaseDataSource(db),
                provideCredentialsMemoryDataSource(), provideCredentialsDatabaseDataSource(db),
                provideUUIDDatabaseDataSource(db), provideSessionMemoryDataSource()
            )
        }
        val json = NetworkModule.provideJson()
        val networkManager = NetworkModule.provideAndroidNetworkManager(RuntimeEnvironment.getApplication())
        networkManager.startNetworkCallback(CoroutineScope(Dispatchers.IO))
        val authenticator = AppAuthenticator(NetworkModule.provideNetworkTokenProvider(json, networkManager), keychain)
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(authenticator, DeleteCurrentUserIdInteractor(keychain)))
            .build()
        endpoint = ApiClientBuilder(backend.baseUrl(), json, client).buildEndpoint(ProductEndpoint::class)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(BACKEND_URL_PROPERTY)
    }

    /** Calls go out on the IO dispatcher, as the app's repositories make them. */
    private fun fetch(id: String): Either<Failure, String> = runBlocking(Dispatchers.IO) {
        apiClient.apiCall { endpoint.product(id).execute().map { it!!.string() } }
    }

    private fun tokenRequests() = backend.requestLog().count { it.startsWith("POST /v4/tokens") }

    @Test
    fun `a known product is fetched with a token and an unknown one is ElementNotFound`() {
        assertTrue(fetch("p01").getOrNull()!!.contains("\"id\":\"p01\""))
        assertTrue((fetch("no-such-product") as Either.Left).a is Failure.ElementNotFound)
        assertEquals("the stored token is reused", 1, tokenRequests())
    }

    @Test
    fun `a rejected token is replaced once and the call retried`() {
        fetch("p01")
        backend.revokeTokens()

        assertTrue(fetch("p02").isRight)
        assertEquals(2, tokenRequests())
    }

    @Test
    fun `an unreachable backend is the no-internet failure`() {
        backend.stop()

        assertTrue((fetch("p01") as Either.Left).a is CustomFailure.ConnectionFailure.NoInternet)
    }
}
