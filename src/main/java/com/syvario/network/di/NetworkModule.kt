/*
 * Hilt bindings for the network layer in the singleton component. They provide one Json, one
 * AndroidNetworkManager exposed as both NetworkManager and ConnectivityDataSource, a token
 * provider, and four named ApiClientBuilders. Every base URL comes from backendUrl, which is read
 * whenever a provider runs, so the system property must be set before these singletons are first
 * built. Only the chatme builder's OkHttpClient carries the header and auth interceptors; the
 * other three use a bare client.
 */
package com.syvario.network.di

import android.content.Context
import com.syvario.core.utils.NetworkManager
import com.syvario.network.AndroidNetworkManager
import com.syvario.network.AuthInterceptor
import com.syvario.network.HeadersInterceptor
import com.syvario.network.auth.NetworkApiClient
import com.syvario.network.auth.NetworkTokenProvider
import com.syvario.network.client.ApiClientBuilder
import com.syvario.network.repository.datasource.ConnectivityDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * The backend's address: the system property `chatme.backend.url`, else the stand-in on this machine.
 */
const val BACKEND_URL_PROPERTY = "chatme.backend.url"
const val DEFAULT_BACKEND_URL = "http://localhost:8089/"

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The path is appended as is, so the property value must end with a slash. Retrofit rejects a
     * base URL without a trailing slash, and "s3/" must land under the root.
     */
    private fun backendUrl(path: String = ""): String =
        System.getProperty(BACKEND_URL_PROPERTY, DEFAULT_BACKEND_URL) + path

    @Singleton
    @Provides
    fun provideJson(): Json = Json {
        // Fields that the models don't declare are skipped instead of failing the decode.
        ignoreUnknownKeys = true
        // Properties left at their defaults are still written into request bodies.
        encodeDefaults = true
    }

    @Singleton
    @Provides
    fun provideAndroidNetworkManager(@ApplicationContext context: Context) = AndroidNetworkManager(context)

    /**
     * Unscoped, but it returns the singleton manager, so both interfaces share one instance and
     * one connection state.
     */
    @Provides
    fun provideNetworkManager(manager: AndroidNetworkManager): NetworkManager = manager

    @Provides
    fun provideConnectivityDataSource(manager: AndroidNetworkManager): ConnectivityDataSource = manager

    /**
     * The token client gets the root URL and no interceptors, unlike the chatme builder.
     */
    @Singleton
    @Provides
    fun provideNetworkTokenProvider(json: Json, networkManager: NetworkManager): NetworkTokenProvider =
        NetworkApiClient(backendUrl(), json, networkManager)

    @Singleton
    @Provides
    @Named("chatmeApiBuilder")
    fun provideChatmeApiBuilder(
        json: Json,
        headersInterceptor: HeadersInterceptor,
        authInterceptor: AuthInterceptor
    ) = ApiClientBuilder(
        backendUrl(), json,
        OkHttpClient.Builder().addInterceptor(headersInterceptor).addInterceptor(authInterceptor).build()
    )

    @Singleton
    @Provides
    @Named("awsApiBuilder")
    fun provideAwsApiBuilder(json: Json) = ApiClientBuilder(backendUrl("s3/"), json, OkHttpClient())

    @Singleton
    @Provides
    @Named("siteApiBuilder")
    fun provideSyteApiBuilder(json: Json) = ApiClientBuilder(backendUrl("syte/"), json, OkHttpClient())

    @Singleton
    @Provides
    @Named("zeotapApiBuilder")
    fun provideZeotapApiBuilder(json: Json) = ApiClientBuilder(backendUrl("zeotap/"), json, OkHttpClient())
}
