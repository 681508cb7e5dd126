/*
 * Builds SearchViewModel instances from four providers: two session interactors, the app-setup
 * interactor and a background coroutine dispatcher. The constructor and create only store the
 * providers. get() pulls one value from each provider and passes them to newInstance, which does
 * the construction, so every get() call yields a new view model.
 */
package com.syvario.chatme.view.home;

import com.syvario.chatme.domain.AppAlreadySetupInteractor;
import com.syvario.keychain.domain.DeleteSessionInteractor;
import com.syvario.keychain.domain.HandleSessionExpiresInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<DeleteSessionInteractor> deleteSessionInteractorProvider;

  private final Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider;

  private final Provider<AppAlreadySetupInteractor> appAlreadySetupInteractorProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public SearchViewModel_Factory(
      Provider<DeleteSessionInteractor> deleteSessionInteractorProvider,
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider,
      Provider<AppAlreadySetupInteractor> appAlreadySetupInteractorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.deleteSessionInteractorProvider = deleteSessionInteractorProvider;
    this.handleSessionExpiresInteractorProvider = handleSessionExpiresInteractorProvider;
    this.appAlreadySetupInteractorProvider = appAlreadySetupInteractorProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public SearchViewModel get() {
    // Reads the providers in constructor order: delete-session, session-expiry, app-setup, then
    // the dispatcher.
    return newInstance(deleteSessionInteractorProvider.get(), handleSessionExpiresInteractorProvider.get(), appAlreadySetupInteractorProvider.get(), backgroundDispatcherProvider.get());
  }

  /**
   * Static alternative to the constructor that stores the same four providers without reading any
   * of them.
   */
  public static SearchViewModel_Factory create(
      Provider<DeleteSessionInteractor> deleteSessionInteractorProvider,
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider,
      Provider<AppAlreadySetupInteractor> appAlreadySetupInteractorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new SearchViewModel_Factory(deleteSessionInteractorProvider, handleSessionExpiresInteractorProvider, appAlreadySetupInteractorProvider, backgroundDispatcherProvider);
  }

  /**
   * Builds the view model from ready values without touching any provider, so callers can pass
   * instances obtained elsewhere.
   */
  public static SearchViewModel newInstance(DeleteSessionInteractor deleteSessionInteractor,
      HandleSessionExpiresInteractor handleSessionExpiresInteractor,
      AppAlreadySetupInteractor appAlreadySetupInteractor, CoroutineDispatcher backgroundDispatcher) {
    return new SearchViewModel(deleteSessionInteractor, handleSessionExpiresInteractor, appAlreadySetupInteractor, backgroundDispatcher);
  }
}
