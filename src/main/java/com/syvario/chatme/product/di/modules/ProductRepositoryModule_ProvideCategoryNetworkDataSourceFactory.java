/*
 * Supplies a CategoryNetworkDataSource built from an ApiClientBuilder and a NetworkManager. Each
 * get resolves both providers, in that order, and passes the values to the module's
 * provideCategoryNetworkDataSource; the static method takes ready values for direct calls. A null
 * result from the module throws instead of being returned, and the factory keeps nothing between
 * calls.
 */
package com.syvario.chatme.product.di.modules;

import com.syvario.chatme.product.repository.network.CategoryNetworkDataSource;
import com.syvario.core.utils.NetworkManager;
import com.syvario.network.client.ApiClientBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRepositoryModule_ProvideCategoryNetworkDataSourceFactory implements Factory<CategoryNetworkDataSource> {
  // Neither provider is resolved until get runs, so building this factory does not build the
  // client builder or the network manager.
  private final Provider<ApiClientBuilder> apiClientBuilderProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ProductRepositoryModule_ProvideCategoryNetworkDataSourceFactory(
      Provider<ApiClientBuilder> apiClientBuilderProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.apiClientBuilderProvider = apiClientBuilderProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public CategoryNetworkDataSource get() {
    return provideCategoryNetworkDataSource(apiClientBuilderProvider.get(), networkManagerProvider.get());
  }

  public static ProductRepositoryModule_ProvideCategoryNetworkDataSourceFactory create(
      Provider<ApiClientBuilder> apiClientBuilderProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ProductRepositoryModule_ProvideCategoryNetworkDataSourceFactory(apiClientBuilderProvider, networkManagerProvider);
  }

  public static CategoryNetworkDataSource provideCategoryNetworkDataSource(
      ApiClientBuilder apiClientBuilder, NetworkManager networkManager) {
    return Preconditions.checkNotNullFromProvides(ProductRepositoryModule.INSTANCE.provideCategoryNetworkDataSource(apiClientBuilder, networkManager));
  }
}
