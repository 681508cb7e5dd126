/*
 * Supplies the background CoroutineDispatcher by calling provideBackgroundDispatcher on the
 * ApplicationModule instance this factory holds. get() and the static method share the same path,
 * and checkNotNullFromProvides turns a null result into an exception.
 */
package com.syvario.chatme.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ApplicationModule_ProvideBackgroundDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBackgroundDispatcherFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideBackgroundDispatcher(module);
  }

  /**
   * create returns a new factory on each call and keeps no cached dispatcher, so each get() asks
   * the module again.
   */
  public static ApplicationModule_ProvideBackgroundDispatcherFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBackgroundDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideBackgroundDispatcher(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundDispatcher());
  }
}
