/*
 * Builds InfluencerPostsViewModel instances for Dagger from six providers, one for each
 * constructor argument. The constructor only stores the providers. get() then pulls a value from
 * each one and passes them in order to newInstance, which calls the view model constructor.
 * create() is a static shortcut for the constructor. newInstance lets code that already holds the
 * six dependencies build the view model without providers.
 */
package com.syvario.chatme.influencersui.view.home;

import com.syvario.chatme.influencers.domain.GetInfluencerWithBoundsInteractor;
import com.syvario.chatme.user.domain.GetCurrentUserInteractor;
import com.syvario.core.model.ImageSizeDensity;
import com.syvario.keychain.domain.HandleSessionExpiresInteractor;
import com.syvario.network.domain.IsNetworkAvailableInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfluencerPostsViewModel_Factory implements Factory<InfluencerPostsViewModel> {
  // Each field is read only in get(), and the field order there matches the constructor parameter
  // order of the view model.
  private final Provider<GetInfluencerWithBoundsInteractor> getInfluencerWithBoundsProvider;

  private final Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider;

  private final Provider<ImageSizeDensity> imageSizeDensityProvider;

  private final Provider<GetCurrentUserInteractor> getCurrentUserProvider;

  private final Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider;

  // Supplies the dispatcher given to the view model as its backgroundDispatcher argument; the
  // binding behind this provider decides which dispatcher that is.
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public InfluencerPostsViewModel_Factory(
      Provider<GetInfluencerWithBoundsInteractor> getInfluencerWithBoundsProvider,
      Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider,
      Provider<ImageSizeDensity> imageSizeDensityProvider,
      Provider<GetCurrentUserInteractor> getCurrentUserProvider,
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.getInfluencerWithBoundsProvider = getInfluencerWithBoundsProvider;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
    this.imageSizeDensityProvider = imageSizeDensityProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.handleSessionExpiresInteractorProvider = handleSessionExpiresInteractorProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public InfluencerPostsViewModel get() {
    // Nothing is cached: every call queries all six providers again and constructs a new view
    // model, so two calls always yield two distinct instances.
    return newInstance(getInfluencerWithBoundsProvider.get(), isNetworkAvailableProvider.get(), imageSizeDensityProvider.get(), getCurrentUserProvider.get(), handleSessionExpiresInteractorProvider.get(), backgroundDispatcherProvider.get());
  }

  // Behaves exactly like the constructor and performs no checks, so a null provider fails only
  // later, when get() dereferences it.
  public static InfluencerPostsViewModel_Factory create(
      Provider<GetInfluencerWithBoundsInteractor> getInfluencerWithBoundsProvider,
      Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider,
      Provider<ImageSizeDensity> imageSizeDensityProvider,
      Provider<GetCurrentUserInteractor> getCurrentUserProvider,
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new InfluencerPostsViewModel_Factory(getInfluencerWithBoundsProvider, isNetworkAvailableProvider, imageSizeDensityProvider, getCurrentUserProvider, handleSessionExpiresInteractorProvider, backgroundDispatcherProvider);
  }

  // The six parameters mirror the view model constructor one for one. Adding, removing or
  // reordering a constructor parameter needs the same change here, in get(), in create(), in the
  // constructor and in the fields.
  public static InfluencerPostsViewModel newInstance(
      GetInfluencerWithBoundsInteractor getInfluencerWithBoundsInteractor,
      IsNetworkAvailableInteractor isNetworkAvailableInteractor,
      ImageSizeDensity imageSizeDensity, GetCurrentUserInteractor getCurrentUserInteractor,
      HandleSessionExpiresInteractor handleSessionExpiresInteractor,
      CoroutineDispatcher backgroundDispatcher) {
    // Arguments are passed straight through without null checks, so any validation must live in
    // the view model itself.
    return new InfluencerPostsViewModel(getInfluencerWithBoundsInteractor, isNetworkAvailableInteractor, imageSizeDensity, getCurrentUserInteractor, handleSessionExpiresInteractor, backgroundDispatcher);
  }
}
