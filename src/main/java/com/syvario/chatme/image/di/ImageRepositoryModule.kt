/*
 * Binds the image repository and its three data sources for Hilt's application-wide component.
 * Local storage and the framework client are built from the application context, and the network
 * source combines two endpoints made by separately named client builders.
 */
package com.syvario.chatme.image.di

import android.content.Context
import com.syvario.chatme.image.repository.ImageDataRepository
import com.syvario.chatme.image.repository.ImageRepository
import com.syvario.chatme.image.repository.LocalStorage
import com.syvario.chatme.image.repository.framework.AndroidImageFrameworkClient
import com.syvario.chatme.image.repository.framework.ImageFrameworkDataSource
import com.syvario.chatme.image.repository.network.AwsApi
import com.syvario.chatme.image.repository.network.ImageApi
import com.syvario.chatme.image.repository.network.ImageApiClient
import com.syvario.chatme.image.repository.network.ImageNetworkDataSource
import com.syvario.core.utils.NetworkManager
import com.syvario.network.client.ApiClientBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
object ImageRepositoryModule {

    /**
     * Unscoped, so each injection gets a new ImageDataRepository, though the three sources it
     * wraps are singletons.
     */
    @Provides
    fun provideImageRepository(localStorage: LocalStorage, networkDataSource: ImageNetworkDataSource, frameworkDataSource: ImageFrameworkDataSource): ImageRepository =
            ImageDataRepository(localStorage, networkDataSource, frameworkDataSource)

    /**
     * A single instance shared across the app, tied to the application context rather than to any
     * activity.
     */
    @Provides
    @Singleton
    fun provideLocalStorage(@ApplicationContext context: Context): LocalStorage =
            LocalStorage(context)

    @Provides
    @Singleton
    fun provideImageFrameworkDataSource(@ApplicationContext context: Context): ImageFrameworkDataSource =
            AndroidImageFrameworkClient(context)

    /**
     * The chatmeApiBuilder builds the ImageApi endpoint and the awsApiBuilder builds the AwsApi
     * one; swapping the names would build each interface from the other builder.
     */
    @Provides
    @Singleton
    fun provideImageNetworkDataSource(
            @Named("chatmeApiBuilder") imageApiClientBuilder: ApiClientBuilder,
            @Named("awsApiBuilder") awsApiClientBuilder: ApiClientBuilder,
            networkManager: NetworkManager
    ): ImageNetworkDataSource =
            ImageApiClient(
                    imageApiClientBuilder.buildEndpoint(ImageApi::class),
                    awsApiClientBuilder.buildEndpoint(AwsApi::class),
                    networkManager
            )
}
