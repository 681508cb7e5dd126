/*
 * Exposes RouterModule's UnauthorizedAccessRouter as a Dagger Factory. The factory is stateless
 * and shared through its holder. Each get() asks the module again, so the factory caches nothing
 * itself.
 */
package com.syvario.chatme.di.modules;

import com.syvario.chatme.auth.ui.navigation.UnauthorizedAccessRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideUnauthorizedAccessRouterFactory implements Factory<UnauthorizedAccessRouter> {
  @Override
  public UnauthorizedAccessRouter get() {
    return provideUnauthorizedAccessRouter();
  }

  public static RouterModule_ProvideUnauthorizedAccessRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnauthorizedAccessRouter provideUnauthorizedAccessRouter() {
    // checkNotNullFromProvides throws rather than let a null router reach an injection site.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideUnauthorizedAccessRouter());
  }

  private static final class InstanceHolder {
    private static final RouterModule_ProvideUnauthorizedAccessRouterFactory INSTANCE = new RouterModule_ProvideUnauthorizedAccessRouterFactory();
  }
}
