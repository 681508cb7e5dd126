/*
 * Creates TextResultsViewModel instances for the dependency graph from one session expiry handler
 * provider. get asks the provider for a value on every call and passes it to newInstance, which
 * calls the view model constructor. create builds the factory itself.
 */
package com.syvario.chatme.productui.view.textresults;

import com.syvario.keychain.domain.HandleSessionExpiresInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TextResultsViewModel_Factory implements Factory<TextResultsViewModel> {
  private final Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider;

  public TextResultsViewModel_Factory(
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider) {
    this.handleSessionExpiresInteractorProvider = handleSessionExpiresInteractorProvider;
  }

  // Each call yields a new view model, even when the provider returns a shared handler.
  @Override
  public TextResultsViewModel get() {
    return newInstance(handleSessionExpiresInteractorProvider.get());
  }

  public static TextResultsViewModel_Factory create(
      Provider<HandleSessionExpiresInteractor> handleSessionExpiresInteractorProvider) {
    return new TextResultsViewModel_Factory(handleSessionExpiresInteractorProvider);
  }

  public static TextResultsViewModel newInstance(
      HandleSessionExpiresInteractor handleSessionExpiresInteractor) {
    return new TextResultsViewModel(handleSessionExpiresInteractor);
  }
}
