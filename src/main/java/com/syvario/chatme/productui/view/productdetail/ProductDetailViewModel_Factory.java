/*
 * Creates ProductDetailViewModel instances for the dependency graph from six providers: product
 * lookup, image metadata lookup, network availability check, image size density, session expiry
 * handling and a background coroutine dispatcher. get pulls one value from each provider and
 * passes them to newInstance, which calls the view model constructor. create is the static way to
 * build the factory. newInstance lets callers build a view model from values they already hold.
 */
package com.syvario.chatme.productui.view.productdetail;

import com.syvario.chatme.image.domain.GetImagesMetadataInteractor;
import com.syvario.chatme.product.domain.GetProductInteractor;
import com.syvario.core.model.ImageSizeDensity;
import com.syvario.keychain.domain.HandleSessionExpiresInteractor;
import com.syvario.network.domain.IsNetworkAvailableInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  // Providers are kept instead of values, so each get call asks them again. Whether this yields a
  // new or a shared object depends on each provider's binding.
  private final Provider<GetProductInteractor> getProductProvider;

  private final Provider<GetImagesMetadataInteractor> getImageDataProvider;

  private final Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider;

  private final Provider<ImageSizeDensity> imageSizeDensityProvider;

  private final Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public ProductDetailViewModel_Factory(Provider<GetProductInteractor> getProductProvider,
      Provider<GetImagesMetadataInteractor> getImageDataProvider,
      Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider,
      Provider<ImageSizeDensity> imageSizeDensityProvider,
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.getProductProvider = getProductProvider;
    this.getImageDataProvider = getImageDataProvider;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
    this.imageSizeDensityProvider = imageSizeDensityProvider;
    this.handleSessionExpiresInteractorProvider = handleSessionExpiresInteractorProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  // Each call builds a new view model. The provider values are read in the same order as the
  // constructor's parameters. Adding a dependency therefore means adding a field, a parameter to
  // the constructor and to create, and an argument here and in newInstance.
  @Override
  public ProductDetailViewModel get() {
    return newInstance(getProductProvider.get(), getImageDataProvider.get(), isNetworkAvailableProvider.get(), imageSizeDensityProvider.get(), handleSessionExpiresInteractorProvider.get(), backgroundDispatcherProvider.get());
  }

  public static ProductDetailViewModel_Factory create(
      Provider<GetProductInteractor> getProductProvider,
      Provider<GetImagesMetadataInteractor> getImageDataProvider,
      Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider,
      Provider<ImageSizeDensity> imageSizeDensityProvider,
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new ProductDetailViewModel_Factory(getProductProvider, getImageDataProvider, isNetworkAvailableProvider, imageSizeDensityProvider, handleSessionExpiresInteractorProvider, backgroundDispatcherProvider);
  }

  // Makes no null checks of its own and forwards the six arguments unchanged to the view model
  // constructor.
  public static ProductDetailViewModel newInstance(GetProductInteractor getProductInteractor,
      GetImagesMetadataInteractor getImagesMetadataInteractor,
      IsNetworkAvailableInteractor isNetworkAvailableInteractor, ImageSizeDensity imageSizeDensity,
      HandleSessionExpiresInteractor handleSessionExpiresInteractor,
      CoroutineDispatcher backgroundDispatcher) {
    return new ProductDetailViewModel(getProductInteractor, getImagesMetadataInteractor, isNetworkAvailableInteractor, imageSizeDensity, handleSessionExpiresInteractor, backgroundDispatcher);
  }
}
