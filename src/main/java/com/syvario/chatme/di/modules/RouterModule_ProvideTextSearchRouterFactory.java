/*
 * Exposes RouterModule's TextSearchRouter as a Dagger Factory. The factory has no fields, so one
 * holder instance serves all callers of create. Each get() calls the module again and rejects
 * null.
 */
package com.syvario.chatme.di.modules;

import com.syvario.chatme.searchui.navigation.TextSearchRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideTextSearchRouterFactory implements Factory<TextSearchRouter> {
  @Override
  public TextSearchRouter get() {
    return provideTextSearchRouter();
  }

  public static RouterModule_ProvideTextSearchRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextSearchRouter provideTextSearchRouter() {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideTextSearchRouter());
  }

  /**
   * The holder class is initialized on the first call to create.
   */
  private static final class InstanceHolder {
    private static final RouterModule_ProvideTextSearchRouterFactory INSTANCE = new RouterModule_ProvideTextSearchRouterFactory();
  }
}
