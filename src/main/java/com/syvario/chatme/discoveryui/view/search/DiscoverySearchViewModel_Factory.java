/*
 * Builds DiscoverySearchViewModel instances for Dagger from three providers: a
 * GetDiscoveryTopicsInteractor, an IsNetworkAvailableInteractor and a CoroutineDispatcher. create
 * stores the providers in a new factory. get asks each provider for a value on every call and
 * passes all three to newInstance, which calls the constructor in the same order.
 */
package com.syvario.chatme.discoveryui.view.search;

import com.syvario.chatme.discovery.domain.GetDiscoveryTopicsInteractor;
import com.syvario.network.domain.IsNetworkAvailableInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverySearchViewModel_Factory implements Factory<DiscoverySearchViewModel> {
  // Holds the GetDiscoveryTopicsInteractor provider, whose value becomes the first constructor
  // argument.
  private final Provider<GetDiscoveryTopicsInteractor> getTagsProvider;

  private final Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public DiscoverySearchViewModel_Factory(Provider<GetDiscoveryTopicsInteractor> getTagsProvider,
      Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.getTagsProvider = getTagsProvider;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public DiscoverySearchViewModel get() {
    // Providers are read again for each new view model. Their own scoping decides whether
    // instances are shared across view models.
    return newInstance(getTagsProvider.get(), isNetworkAvailableProvider.get(), backgroundDispatcherProvider.get());
  }

  public static DiscoverySearchViewModel_Factory create(
      Provider<GetDiscoveryTopicsInteractor> getTagsProvider,
      Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new DiscoverySearchViewModel_Factory(getTagsProvider, isNetworkAvailableProvider, backgroundDispatcherProvider);
  }

  // Builds the view model from dependencies that are already resolved, skipping the providers. The
  // argument order matches the constructor.
  public static DiscoverySearchViewModel newInstance(GetDiscoveryTopicsInteractor getTagsInteractor,
      IsNetworkAvailableInteractor isNetworkAvailableInteractor,
      CoroutineDispatcher backgroundDispatcher) {
    return new DiscoverySearchViewModel(getTagsInteractor, isNetworkAvailableInteractor, backgroundDispatcher);
  }
}
