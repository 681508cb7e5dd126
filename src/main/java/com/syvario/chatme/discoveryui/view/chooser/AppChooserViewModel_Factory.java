/*
 * Builds AppChooserViewModel instances for Dagger from two stored providers: one for a
 * HandleSessionExpiresInteractor and one for a CoroutineDispatcher. create wraps the two providers
 * in a new factory. get asks each provider for a value on every call and passes both values to
 * newInstance, which calls the view model's constructor directly.
 */
package com.syvario.chatme.discoveryui.view.chooser;

import com.syvario.keychain.domain.HandleSessionExpiresInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppChooserViewModel_Factory implements Factory<AppChooserViewModel> {
  private final Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public AppChooserViewModel_Factory(
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.handleSessionExpiresInteractorProvider = handleSessionExpiresInteractorProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public AppChooserViewModel get() {
    // Both providers are asked again on every call. Whether two view models share an interactor or
    // dispatcher therefore depends on how each provider is scoped. The arguments follow the
    // constructor's order: interactor first, then dispatcher.
    return newInstance(handleSessionExpiresInteractorProvider.get(), backgroundDispatcherProvider.get());
  }

  public static AppChooserViewModel_Factory create(
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new AppChooserViewModel_Factory(handleSessionExpiresInteractorProvider, backgroundDispatcherProvider);
  }

  // Takes dependencies that are already resolved instead of providers, so a caller that already
  // holds them can build the view model without going through the Provider layer.
  public static AppChooserViewModel newInstance(
      HandleSessionExpiresInteractor handleSessionExpiresInteractor,
      CoroutineDispatcher backgroundDispatcher) {
    return new AppChooserViewModel(handleSessionExpiresInteractor, backgroundDispatcher);
  }
}
