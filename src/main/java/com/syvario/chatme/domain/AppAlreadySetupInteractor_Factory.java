/*
 * Builds AppAlreadySetupInteractor objects for Dagger from three providers: one for
 * IsUUIDAvailable, one for CreateUUIDInteractor and one for SaveUUIDInteractor. The constructor
 * stores the providers. Each get() pulls a value from each provider and passes all three to
 * newInstance, which calls the constructor, so no interactor is cached here.
 */
package com.syvario.chatme.domain;

import com.syvario.keychain.domain.CreateUUIDInteractor;
import com.syvario.keychain.domain.IsUUIDAvailable;
import com.syvario.keychain.domain.SaveUUIDInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppAlreadySetupInteractor_Factory implements Factory<AppAlreadySetupInteractor> {
  // Providers are kept instead of their values so each get() asks them again; whether repeated
  // calls share one dependency depends on how each provider is scoped.
  private final Provider<IsUUIDAvailable> isUUIDAvailableInteractorProvider;

  private final Provider<CreateUUIDInteractor> createUUIDInteractorProvider;

  private final Provider<SaveUUIDInteractor> saveUUIDInteractorProvider;

  public AppAlreadySetupInteractor_Factory(
      Provider<IsUUIDAvailable> isUUIDAvailableInteractorProvider,
      Provider<CreateUUIDInteractor> createUUIDInteractorProvider,
      Provider<SaveUUIDInteractor> saveUUIDInteractorProvider) {
    this.isUUIDAvailableInteractorProvider = isUUIDAvailableInteractorProvider;
    this.createUUIDInteractorProvider = createUUIDInteractorProvider;
    this.saveUUIDInteractorProvider = saveUUIDInteractorProvider;
  }

  @Override
  public AppAlreadySetupInteractor get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // and an exception from one stops the later ones from being asked.
    return newInstance(isUUIDAvailableInteractorProvider.get(), createUUIDInteractorProvider.get(), saveUUIDInteractorProvider.get());
  }

  public static AppAlreadySetupInteractor_Factory create(
      Provider<IsUUIDAvailable> isUUIDAvailableInteractorProvider,
      Provider<CreateUUIDInteractor> createUUIDInteractorProvider,
      Provider<SaveUUIDInteractor> saveUUIDInteractorProvider) {
    return new AppAlreadySetupInteractor_Factory(isUUIDAvailableInteractorProvider, createUUIDInteractorProvider, saveUUIDInteractorProvider);
  }

  public static AppAlreadySetupInteractor newInstance(IsUUIDAvailable isUUIDAvailableInteractor,
      CreateUUIDInteractor createUUIDInteractor, SaveUUIDInteractor saveUUIDInteractor) {
    return new AppAlreadySetupInteractor(isUUIDAvailableInteractor, createUUIDInteractor, saveUUIDInteractor);
  }
}
