/*
 * Builds ProductResultsViewModel instances for the dependency graph. The factory keeps one
 * Provider per constructor argument. get() pulls one value from each provider, in constructor
 * order, and passes them to newInstance, which calls the constructor. The factory holds nothing
 * but these providers, so each call to get() builds a new view model.
 */
package com.syvario.chatme.productui.view.textresults.productresults;

import com.syvario.chatme.product.domain.GetProductListInteractor;
import com.syvario.core.model.ImageSizeDensity;
import com.syvario.keychain.domain.HandleSessionExpiresInteractor;
import com.syvario.network.domain.IsNetworkAvailableInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProductResultsViewModel_Factory implements Factory<ProductResultsViewModel> {
  /**
   * The fields follow the constructor's parameter order. The constructor, create, get and
   * newInstance all list them in that same order.
   */
  private final Provider<GetProductListInteractor> getProductsProvider;

  private final Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider;

  private final Provider<ImageSizeDensity> imageSizeProvider;

  private final Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  /**
   * The constructor only stores the providers and fetches no value, so building the factory
   * resolves no dependency.
   */
  public ProductResultsViewModel_Factory(Provider<GetProductListInteractor> getProductsProvider,
      Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider,
      Provider<ImageSizeDensity> imageSizeProvider,
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.getProductsProvider = getProductsProvider;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
    this.imageSizeProvider = imageSizeProvider;
    this.handleSessionExpiresInteractorProvider = handleSessionExpiresInteractorProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public ProductResultsViewModel get() {
    // Each provider is read once per view model, from left to right. The five parameter types all
    // differ, so an argument out of order fails to compile instead of quietly swapping values.
    return newInstance(getProductsProvider.get(), isNetworkAvailableProvider.get(), imageSizeProvider.get(), handleSessionExpiresInteractorProvider.get(), backgroundDispatcherProvider.get());
  }

  /**
   * This is the static entry point used to wire the factory. It behaves the same as the public
   * constructor.
   */
  public static ProductResultsViewModel_Factory create(
      Provider<GetProductListInteractor> getProductsProvider,
      Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider,
      Provider<ImageSizeDensity> imageSizeProvider,
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new ProductResultsViewModel_Factory(getProductsProvider, isNetworkAvailableProvider, imageSizeProvider, handleSessionExpiresInteractorProvider, backgroundDispatcherProvider);
  }

  /**
   * This method takes concrete dependencies instead of providers, so a caller that already has the
   * values can build the view model without wrapping them. A new constructor parameter must be
   * added here, in get(), in create(), in the constructor and as a field.
   */
  public static ProductResultsViewModel newInstance(GetProductListInteractor getProducts,
      IsNetworkAvailableInteractor isNetworkAvailable, ImageSizeDensity imageSize,
      HandleSessionExpiresInteractor handleSessionExpiresInteractor,
      CoroutineDispatcher backgroundDispatcher) {
    return new ProductResultsViewModel(getProducts, isNetworkAvailable, imageSize, handleSessionExpiresInteractor, backgroundDispatcher);
  }
}
