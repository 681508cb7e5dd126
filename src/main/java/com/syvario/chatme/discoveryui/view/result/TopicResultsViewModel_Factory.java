/*
 * Builds TopicResultsViewModel instances for Dagger from five providers: a
 * HandleSessionExpiresInteractor, a GetDiscoveryImageSearchesInteractor, a
 * GetImagesMetadataInteractor, an IsNetworkAvailableInteractor and a CoroutineDispatcher. create
 * stores the providers in a new factory. get asks each provider for a value on every call and
 * hands all five to newInstance, which passes them to the view model's constructor in the same
 * order.
 */
package com.syvario.chatme.discoveryui.view.result;

import com.syvario.chatme.discovery.domain.GetDiscoveryImageSearchesInteractor;
import com.syvario.chatme.image.domain.GetImagesMetadataInteractor;
import com.syvario.keychain.domain.HandleSessionExpiresInteractor;
import com.syvario.network.domain.IsNetworkAvailableInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicResultsViewModel_Factory implements Factory<TopicResultsViewModel> {
  private final Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider;

  // The field names differ from newInstance's parameter names (getImageSearchesInteractor,
  // getImagesMetaDataInteractor). Only the position of each argument matters, so renaming either
  // side changes nothing.
  private final Provider<GetDiscoveryImageSearchesInteractor> getImageSearchesProvider;

  private final Provider<GetImagesMetadataInteractor> getImagesMetaDataInteractorProvider;

  private final Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public TopicResultsViewModel_Factory(
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider,
      Provider<GetDiscoveryImageSearchesInteractor> getImageSearchesProvider,
      Provider<GetImagesMetadataInteractor> getImagesMetaDataInteractorProvider,
      Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.handleSessionExpiresInteractorProvider = handleSessionExpiresInteractorProvider;
    this.getImageSearchesProvider = getImageSearchesProvider;
    this.getImagesMetaDataInteractorProvider = getImagesMetaDataInteractorProvider;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public TopicResultsViewModel get() {
    // Each provider is read on every call, so every new view model gets whatever its providers
    // return at that moment, shared or fresh according to their scoping. All five parameter types
    // differ, so reordering these arguments fails to compile rather than silently passing a value
    // to the wrong parameter.
    return newInstance(handleSessionExpiresInteractorProvider.get(), getImageSearchesProvider.get(), getImagesMetaDataInteractorProvider.get(), isNetworkAvailableProvider.get(), backgroundDispatcherProvider.get());
  }

  // Only stores the providers and asks none of them for a value, so no dependency is resolved
  // until get runs.
  public static TopicResultsViewModel_Factory create(
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider,
      Provider<GetDiscoveryImageSearchesInteractor> getImageSearchesProvider,
      Provider<GetImagesMetadataInteractor> getImagesMetaDataInteractorProvider,
      Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new TopicResultsViewModel_Factory(handleSessionExpiresInteractorProvider, getImageSearchesProvider, getImagesMetaDataInteractorProvider, isNetworkAvailableProvider, backgroundDispatcherProvider);
  }

  // Builds the view model directly from dependencies that are already resolved, bypassing the
  // providers. Arguments go to the constructor in the order they are listed here.
  public static TopicResultsViewModel newInstance(
      HandleSessionExpiresInteractor handleSessionExpiresInteractor,
      GetDiscoveryImageSearchesInteractor getImageSearchesInteractor,
      GetImagesMetadataInteractor getImagesMetaDataInteractor,
      IsNetworkAvailableInteractor isNetworkAvailableInteractor,
      CoroutineDispatcher backgroundDispatcher) {
    return new TopicResultsViewModel(handleSessionExpiresInteractor, getImageSearchesInteractor, getImagesMetaDataInteractor, isNetworkAvailableInteractor, backgroundDispatcher);
  }
}
