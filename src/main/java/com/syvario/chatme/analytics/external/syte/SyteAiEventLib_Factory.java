/*
 * Creates SyteAiEventLib objects from three interactor providers: one that reads the session, one
 * that reads a UUID and one that creates events. The constructor only stores the providers. Each
 * get() resolves them in that order and feeds the results to newInstance, which calls the
 * SyteAiEventLib constructor with the same argument order. SyteAiReporter_Factory takes a Provider
 * of SyteAiEventLib, so objects built here can flow into reporter construction.
 */
package com.syvario.chatme.analytics.external.syte;

import com.syvario.chatme.analytics.domain.CreateSyteEventInteractor;
import com.syvario.keychain.domain.ReadSessionInteractor;
import com.syvario.keychain.domain.ReadUUIDInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyteAiEventLib_Factory implements Factory<SyteAiEventLib> {
  private final Provider<ReadSessionInteractor> getSessionInteractorProvider;

  private final Provider<ReadUUIDInteractor> getUUIDInteractorProvider;

  private final Provider<CreateSyteEventInteractor> createEventInteractorProvider;

  public SyteAiEventLib_Factory(Provider<ReadSessionInteractor> getSessionInteractorProvider,
      Provider<ReadUUIDInteractor> getUUIDInteractorProvider,
      Provider<CreateSyteEventInteractor> createEventInteractorProvider) {
    this.getSessionInteractorProvider = getSessionInteractorProvider;
    this.getUUIDInteractorProvider = getUUIDInteractorProvider;
    this.createEventInteractorProvider = createEventInteractorProvider;
  }

  @Override
  public SyteAiEventLib get() {
    // Providers are resolved on every call and nothing is cached here, so whether the interactors
    // are shared or fresh depends only on how each provider is bound.
    return newInstance(getSessionInteractorProvider.get(), getUUIDInteractorProvider.get(), createEventInteractorProvider.get());
  }

  public static SyteAiEventLib_Factory create(
      Provider<ReadSessionInteractor> getSessionInteractorProvider,
      Provider<ReadUUIDInteractor> getUUIDInteractorProvider,
      Provider<CreateSyteEventInteractor> createEventInteractorProvider) {
    return new SyteAiEventLib_Factory(getSessionInteractorProvider, getUUIDInteractorProvider, createEventInteractorProvider);
  }

  /**
   * Argument positions, not names, decide which interactor reaches which constructor parameter.
   */
  public static SyteAiEventLib newInstance(ReadSessionInteractor getSessionInteractor,
      ReadUUIDInteractor getUUIDInteractor, CreateSyteEventInteractor createEventInteractor) {
    return new SyteAiEventLib(getSessionInteractor, getUUIDInteractor, createEventInteractor);
  }
}
