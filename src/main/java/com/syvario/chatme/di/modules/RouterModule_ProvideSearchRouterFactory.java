/*
 * Exposes RouterModule's SearchRouter as a Dagger Factory. One shared, stateless instance is
 * returned by create. Each get() calls the module again and rejects null.
 */
package com.syvario.chatme.di.modules;

import com.syvario.chatme.view.home.SearchRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideSearchRouterFactory implements Factory<SearchRouter> {
  @Override
  public SearchRouter get() {
    return provideSearchRouter();
  }

  public static RouterModule_ProvideSearchRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchRouter provideSearchRouter() {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideSearchRouter());
  }

  /**
   * The holder class is initialized on the first call to create.
   */
  private static final class InstanceHolder {
    private static final RouterModule_ProvideSearchRouterFactory INSTANCE = new RouterModule_ProvideSearchRouterFactory();
  }
}
