/*
 * Builds InfluencerProfileViewModel instances for Dagger from six providers, one for each
 * constructor argument. The constructor only stores the providers. get() then pulls a value from
 * each one and passes them in order to newInstance, which calls the view model constructor.
 * create() is a static shortcut for the constructor. newInstance lets code that already holds the
 * six dependencies build the view model without providers.
 */
package com.syvario.chatme.influencersui.view.profile;

import com.syvario.chatme.influencers.domain.GetInfluencerInteractor;
import com.syvario.chatme.influencers.domain.GetPostsByInfluencerInteractor;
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
public final class InfluencerProfileViewModel_Factory implements Factory<InfluencerProfileViewModel> {
  private final Provider<GetInfluencerInteractor> getInfluencerProvider;

  // Despite its field name, this provider supplies a GetPostsByInfluencerInteractor, which becomes
  // the view model's second constructor argument.
  private final Provider<GetPostsByInfluencerInteractor> getInfluencerPostsProvider;

  private final Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider;

  private final Provider<ImageSizeDensity> imageSizeDensityProvider;

  private final Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider;

  // Supplies the dispatcher given to the view model as its backgroundDispatcher argument; the
  // binding behind this provider decides which dispatcher that is.
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public InfluencerProfileViewModel_Factory(
      Provider<GetInfluencerInteractor> getInfluencerProvider,
      Provider<GetPostsByInfluencerInteractor> getInfluencerPostsProvider,
      Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider,
      Provider<ImageSizeDensity> imageSizeDensityProvider,
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.getInfluencerProvider = getInfluencerProvider;
    this.getInfluencerPostsProvider = getInfluencerPostsProvider;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
    this.imageSizeDensityProvider = imageSizeDensityProvider;
    this.handleSessionExpiresInteractorProvider = handleSessionExpiresInteractorProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public InfluencerProfileViewModel get() {
    // Nothing is cached: every call queries all six providers again and constructs a new view
    // model, so two calls always yield two distinct instances.
    return newInstance(getInfluencerProvider.get(), getInfluencerPostsProvider.get(), isNetworkAvailableProvider.get(), imageSizeDensityProvider.get(), handleSessionExpiresInteractorProvider.get(), backgroundDispatcherProvider.get());
  }

  // Behaves exactly like the constructor and performs no checks, so a null provider fails only
  // later, when get() dereferences it.
  public static InfluencerProfileViewModel_Factory create(
      Provider<GetInfluencerInteractor> getInfluencerProvider,
      Provider<GetPostsByInfluencerInteractor> getInfluencerPostsProvider,
      Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider,
      Provider<ImageSizeDensity> imageSizeDensityProvider,
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new InfluencerProfileViewModel_Factory(getInfluencerProvider, getInfluencerPostsProvider, isNetworkAvailableProvider, imageSizeDensityProvider, handleSessionExpiresInteractorProvider, backgroundDispatcherProvider);
  }

  // The six parameters mirror the view model constructor one for one. Any change to that
  // constructor's parameters needs the same change here, in get(), in create(), in the constructor
  // and in the fields.
  public static InfluencerProfileViewModel newInstance(
      GetInfluencerInteractor getInfluencerInteractor,
      GetPostsByInfluencerInteractor getInfluencerPostsInteractor,
      IsNetworkAvailableInteractor isNetworkAvailableInteractor, ImageSizeDensity imageSizeDensity,
      HandleSessionExpiresInteractor handleSessionExpiresInteractor,
      CoroutineDispatcher backgroundDispatcher) {
    // Arguments are passed straight through without null checks.
    return new InfluencerProfileViewModel(getInfluencerInteractor, getInfluencerPostsInteractor, isNetworkAvailableInteractor, imageSizeDensity, handleSessionExpiresInteractor, backgroundDispatcher);
  }
}
