/*
 * Builds an IsUpdateNeededInteractor for Dagger around a VersionRepository, which it takes from
 * the stored provider on each get(). Every call therefore constructs a new interactor. newInstance
 * lets callers that already hold a repository skip the provider.
 */
package com.syvario.chatme.forceupdate.domain;

import com.syvario.chatme.forceupdate.repository.VersionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsUpdateNeededInteractor_Factory implements Factory<IsUpdateNeededInteractor> {
  private final Provider<VersionRepository> versionRepositoryProvider;

  public IsUpdateNeededInteractor_Factory(Provider<VersionRepository> versionRepositoryProvider) {
    this.versionRepositoryProvider = versionRepositoryProvider;
  }

  @Override
  public IsUpdateNeededInteractor get() {
    // The provider's scope decides whether successive interactors share one repository.
    return newInstance(versionRepositoryProvider.get());
  }

  public static IsUpdateNeededInteractor_Factory create(
      Provider<VersionRepository> versionRepositoryProvider) {
    return new IsUpdateNeededInteractor_Factory(versionRepositoryProvider);
  }

  public static IsUpdateNeededInteractor newInstance(VersionRepository versionRepository) {
    return new IsUpdateNeededInteractor(versionRepository);
  }
}
