/*
 * Supplies an ImageNetworkDataSource for Dagger from two ApiClientBuilder providers and a
 * NetworkManager provider. Each get() reads all three and hands them to
 * ImageRepositoryModule.INSTANCE.provideImageNetworkDataSource through the static method of the
 * same name. A null result is rejected with NullPointerException.
 */
package com.syvario.chatme.image.di;

import com.syvario.chatme.image.repository.network.ImageNetworkDataSource;
import com.syvario.core.utils.NetworkManager;
import com.syvario.network.client.ApiClientBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageRepositoryModule_ProvideImageNetworkDataSourceFactory implements Factory<ImageNetworkDataSource> {
  // Both builder providers have the same type, so only position tells them apart: the image
  // builder comes first and the aws builder second in the constructor, in create() and in the
  // module call.
  private final Provider<ApiClientBuilder> imageApiClientBuilderProvider;

  private final Provider<ApiClientBuilder> awsApiClientBuilderProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ImageRepositoryModule_ProvideImageNetworkDataSourceFactory(
      Provider<ApiClientBuilder> imageApiClientBuilderProvider,
      Provider<ApiClientBuilder> awsApiClientBuilderProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.imageApiClientBuilderProvider = imageApiClientBuilderProvider;
    this.awsApiClientBuilderProvider = awsApiClientBuilderProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ImageNetworkDataSource get() {
    // Swapping the first two arguments here or in create() would still compile but would hand each
    // builder to the other parameter.
    return provideImageNetworkDataSource(imageApiClientBuilderProvider.get(), awsApiClientBuilderProvider.get(), networkManagerProvider.get());
  }

  public static ImageRepositoryModule_ProvideImageNetworkDataSourceFactory create(
      Provider<ApiClientBuilder> imageApiClientBuilderProvider,
      Provider<ApiClientBuilder> awsApiClientBuilderProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ImageRepositoryModule_ProvideImageNetworkDataSourceFactory(imageApiClientBuilderProvider, awsApiClientBuilderProvider, networkManagerProvider);
  }

  public static ImageNetworkDataSource provideImageNetworkDataSource(
      ApiClientBuilder imageApiClientBuilder, ApiClientBuilder awsApiClientBuilder,
      NetworkManager networkManager) {
    return Preconditions.checkNotNullFromProvides(ImageRepositoryModule.INSTANCE.provideImageNetworkDataSource(imageApiClientBuilder, awsApiClientBuilder, networkManager));
  }
}
