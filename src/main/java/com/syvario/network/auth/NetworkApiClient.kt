/*
 * Builds a Retrofit service over OkHttp with basic logging and kotlinx JSON conversion, then
 * creates tokens by posting the request and mapping the response to its token string. The call
 * runs synchronously inside safeApiCall, which is given the current network availability.
 */
package com.syvario.network.auth

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.utils.NetworkManager
import com.syvario.core.utils.isNetworkAvailable
import com.syvario.network.ApiClient
import com.syvario.network.client.map
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class NetworkApiClient(
    baseUrl: String,
    private val jsonNetworkConfiguration: Json,
    private val networkManager: NetworkManager
) : ApiClient, NetworkTokenProvider {
    /**
     * Built once at construction; jsonNetworkConfiguration is already set here because constructor
     * properties initialize before body initializers.
     */
    private val apiService: NetworkApi = buildApiService(baseUrl)

    private fun buildApiService(baseUrl: String): NetworkApi {
        val client = OkHttpClient
            .Builder()
            .addInterceptor(HttpLoggingInterceptor().apply {
                setLevel(HttpLoggingInterceptor.Level.BASIC)
            })
            .build()
        val type = MediaType.get("application/json")

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(jsonNetworkConfiguration.asConverterFactory(type))
            .build()
            .create(NetworkApi::class.java)
    }

    interface NetworkApi {
        /**
         * A leading slash resolves against the base URL's host root, dropping any path in baseUrl.
         */
        @POST("/v4/tokens")
        fun createAppToken(@Body requestBody: AppTokenRequest): Call<TokenApiModel>
    }

    override fun createAppToken(request: AppTokenRequest): Either<Failure, String> = safeApiCall(
        isNetworkAvailable = networkManager.isNetworkAvailable
    )  {
        // execute blocks the calling thread until the response arrives.
        apiService
            .createAppToken(request)
            .execute()
            .map { it!!.toDomain() }
    }
}
