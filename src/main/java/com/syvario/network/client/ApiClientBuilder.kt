package com.syvario.network.client

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.network.HttpError
import com.syvario.network.buildNetworkFailure
import kotlin.reflect.KClass
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit

const val BILLIONHANDS_DOMAIN = "sampleapp.example"
const val CMS_BUILDER_URL = "https://$BILLIONHANDS_DOMAIN"

/**
 * Builds the Retrofit endpoints of one host: [baseUrl], JSON through [json], calls through [client].
 */
class ApiClientBuilder(baseUrl: String, json: Json, client: OkHttpClient) {
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(json.asConverterFactory(MediaType.get("application/json")))
        .build()

    fun <T : Any> buildEndpoint(api: KClass<T>): T = retrofit.create(api.java)
}

/**
 * A successful response gives [fn] of its body; any other gives the failure of its status.
 */
fun <T, R> Response<T>.map(fn: (T?) -> R): Either<Failure, R> =
    if (isSuccessful) Either.Right(fn(body()))
    else Either.Left(buildNetworkFailure(HttpError.fromStatusCode(code()), message()))
