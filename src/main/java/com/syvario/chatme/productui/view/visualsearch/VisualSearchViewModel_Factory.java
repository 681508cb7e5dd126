/*
 * Builds VisualSearchViewModel instances for Dagger from three providers: the network availability
 * interactor, the session expiry interactor and a background CoroutineDispatcher. get() draws one
 * value from each provider per call and passes them to newInstance, so each call constructs a new
 * view model. create wraps providers for later use, while newInstance builds directly from values
 * the caller already has.
 */
package com.syvario.chatme.productui.view.visualsearch;

import com.syvario.keychain.domain.HandleSessionExpiresInteractor;
import com.syvario.network.domain.IsNetworkAvailableInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VisualSearchViewModel_Factory implements Factory<VisualSearchViewModel> {
  private final Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider;

  private final Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public VisualSearchViewModel_Factory(
      Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider,
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
    this.handleSessionExpiresInteractorProvider = handleSessionExpiresInteractorProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public VisualSearchViewModel get() {
    // The provider order here must match the parameter order of newInstance: network check,
    // session handler, then dispatcher.
    return newInstance(isNetworkAvailableProvider.get(), handleSessionExpiresInteractorProvider.get(), backgroundDispatcherProvider.get());
  }

  public static VisualSearchViewModel_Factory create(
      Provider<IsNetworkAvailableInteractor> isNetworkAvailableProvider,
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new VisualSearchViewModel_Factory(isNetworkAvailableProvider, handleSessionExpiresInteractorProvider, backgroundDispatcherProvider);
  }

  public static VisualSearchViewModel newInstance(
      IsNetworkAvailableInteractor isNetworkAvailableInteractor,
      HandleSessionExpiresInteractor handleSessionExpiresInteractor,
      CoroutineDispatcher backgroundDispatcher) {
    // The argument order mirrors the VisualSearchViewModel constructor, so a reordered constructor
    // needs this call and the one in get() changed together.
    return new VisualSearchViewModel(isNetworkAvailableInteractor, handleSessionExpiresInteractor, backgroundDispatcher);
  }
}
