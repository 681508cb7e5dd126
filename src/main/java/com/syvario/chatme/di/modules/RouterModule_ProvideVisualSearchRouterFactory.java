/*
 * Exposes RouterModule's VisualSearchRouter as a Dagger Factory. A single holder instance is
 * shared by all callers of create. Every get() repeats the module call, and a null router is
 * rejected.
 */
package com.syvario.chatme.di.modules;

import com.syvario.chatme.productui.navigation.VisualSearchRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideVisualSearchRouterFactory implements Factory<VisualSearchRouter> {
  @Override
  public VisualSearchRouter get() {
    return provideVisualSearchRouter();
  }

  public static RouterModule_ProvideVisualSearchRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisualSearchRouter provideVisualSearchRouter() {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideVisualSearchRouter());
  }

  /**
   * The holder class is initialized on the first call to create.
   */
  private static final class InstanceHolder {
    private static final RouterModule_ProvideVisualSearchRouterFactory INSTANCE = new RouterModule_ProvideVisualSearchRouterFactory();
  }
}
