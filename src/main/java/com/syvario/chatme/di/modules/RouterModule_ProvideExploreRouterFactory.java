/*
 * Exposes RouterModule's ExploreRouter as a Dagger Factory. create returns a single shared,
 * stateless factory, and every get() calls the module method again, rejecting null.
 */
package com.syvario.chatme.di.modules;

import com.syvario.chatme.navigation.ExploreRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideExploreRouterFactory implements Factory<ExploreRouter> {
  @Override
  public ExploreRouter get() {
    return provideExploreRouter();
  }

  public static RouterModule_ProvideExploreRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExploreRouter provideExploreRouter() {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideExploreRouter());
  }

  private static final class InstanceHolder {
    private static final RouterModule_ProvideExploreRouterFactory INSTANCE = new RouterModule_ProvideExploreRouterFactory();
  }
}
