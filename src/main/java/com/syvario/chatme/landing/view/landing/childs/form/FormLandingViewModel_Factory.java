/*
 * Builds FormLandingViewModel instances for Dagger: each get call fetches a CreateUserInteractor
 * and a CoroutineDispatcher from the two stored providers and passes them, in that order, to the
 * constructor. create wraps the given providers in a new factory, while newInstance builds
 * directly from ready values.
 */
package com.syvario.chatme.landing.view.landing.childs.form;

import com.syvario.chatme.user.domain.CreateUserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FormLandingViewModel_Factory implements Factory<FormLandingViewModel> {
  private final Provider<CreateUserInteractor> createUserInteractorProvider;

  /**
   * Supplies the dispatcher handed to the view model as its background dispatcher.
   */
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public FormLandingViewModel_Factory(
      Provider<CreateUserInteractor> createUserInteractorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.createUserInteractorProvider = createUserInteractorProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public FormLandingViewModel get() {
    // Argument order must match newInstance: interactor first, dispatcher second.
    return newInstance(createUserInteractorProvider.get(), backgroundDispatcherProvider.get());
  }

  public static FormLandingViewModel_Factory create(
      Provider<CreateUserInteractor> createUserInteractorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new FormLandingViewModel_Factory(createUserInteractorProvider,
        backgroundDispatcherProvider);
  }

  public static FormLandingViewModel newInstance(CreateUserInteractor createUserInteractor,
      CoroutineDispatcher backgroundDispatcher) {
    return new FormLandingViewModel(createUserInteractor, backgroundDispatcher);
  }
}
