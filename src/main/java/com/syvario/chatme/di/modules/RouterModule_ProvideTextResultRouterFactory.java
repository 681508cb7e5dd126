/*
 * Exposes RouterModule's TextResultRouter as a Dagger Factory. create always returns the same
 * stateless instance. Every get() calls the module method again, and a null result is rejected.
 */
package com.syvario.chatme.di.modules;

import com.syvario.chatme.productui.navigation.TextResultRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideTextResultRouterFactory implements Factory<TextResultRouter> {
  @Override
  public TextResultRouter get() {
    return provideTextResultRouter();
  }

  public static RouterModule_ProvideTextResultRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextResultRouter provideTextResultRouter() {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideTextResultRouter());
  }

  /**
   * The holder class is initialized on the first call to create.
   */
  private static final class InstanceHolder {
    private static final RouterModule_ProvideTextResultRouterFactory INSTANCE = new RouterModule_ProvideTextResultRouterFactory();
  }
}
