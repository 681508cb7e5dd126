/*
 * Builds ZeotapEventLib objects from two interactors, one that creates events and one that writes
 * environment data. The constructor only stores the providers, and nothing is resolved until
 * get(). get() asks the create-event provider first and the write-environment provider second and
 * hands both to newInstance, which calls the ZeotapEventLib constructor. ZeotapReporter_Factory
 * takes a Provider of ZeotapEventLib, so this type feeds reporter construction.
 */
package com.syvario.chatme.analytics.external.zeotap;

import com.syvario.chatme.analytics.domain.CreateZeotapEventInteractor;
import com.syvario.chatme.analytics.domain.WriteEnvironmentInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZeotapEventLib_Factory implements Factory<ZeotapEventLib> {
  private final Provider<CreateZeotapEventInteractor> createZeotapEventInteractorProvider;

  private final Provider<WriteEnvironmentInteractor> writeEnvironmentInteractorProvider;

  public ZeotapEventLib_Factory(
      Provider<CreateZeotapEventInteractor> createZeotapEventInteractorProvider,
      Provider<WriteEnvironmentInteractor> writeEnvironmentInteractorProvider) {
    this.createZeotapEventInteractorProvider = createZeotapEventInteractorProvider;
    this.writeEnvironmentInteractorProvider = writeEnvironmentInteractorProvider;
  }

  @Override
  public ZeotapEventLib get() {
    // Every call yields a new ZeotapEventLib; any sharing of the interactors must come from the
    // provider bindings.
    return newInstance(createZeotapEventInteractorProvider.get(), writeEnvironmentInteractorProvider.get());
  }

  public static ZeotapEventLib_Factory create(
      Provider<CreateZeotapEventInteractor> createZeotapEventInteractorProvider,
      Provider<WriteEnvironmentInteractor> writeEnvironmentInteractorProvider) {
    return new ZeotapEventLib_Factory(createZeotapEventInteractorProvider, writeEnvironmentInteractorProvider);
  }

  /**
   * Takes already-resolved interactors, in the same order get() resolves them.
   */
  public static ZeotapEventLib newInstance(
      CreateZeotapEventInteractor createZeotapEventInteractor,
      WriteEnvironmentInteractor writeEnvironmentInteractor) {
    return new ZeotapEventLib(createZeotapEventInteractor, writeEnvironmentInteractor);
  }
}
