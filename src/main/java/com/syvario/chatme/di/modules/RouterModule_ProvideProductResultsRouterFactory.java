/*
 * Exposes RouterModule's ProductResultsRouter as a Dagger Factory. create returns a single
 * stateless instance from the holder. Each get() repeats the module call, and
 * checkNotNullFromProvides throws if it returns null.
 */
package com.syvario.chatme.di.modules;

import com.syvario.chatme.productui.navigation.ProductResultsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideProductResultsRouterFactory implements Factory<ProductResultsRouter> {
  @Override
  public ProductResultsRouter get() {
    return provideProductResultsRouter();
  }

  public static RouterModule_ProvideProductResultsRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductResultsRouter provideProductResultsRouter() {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideProductResultsRouter());
  }

  /**
   * The holder class is initialized on the first call to create.
   */
  private static final class InstanceHolder {
    private static final RouterModule_ProvideProductResultsRouterFactory INSTANCE = new RouterModule_ProvideProductResultsRouterFactory();
  }
}
