/*
 * Exposes RouterModule's InfluencerProfileRouter as a Dagger Factory. Having no fields, the
 * factory is shared through a lazily built holder instance. Each get() calls the module anew and
 * fails on a null result.
 */
package com.syvario.chatme.di.modules;

import com.syvario.chatme.influencersui.navigation.InfluencerProfileRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideInfluencerProfileRouterFactory implements Factory<InfluencerProfileRouter> {
  @Override
  public InfluencerProfileRouter get() {
    return provideInfluencerProfileRouter();
  }

  public static RouterModule_ProvideInfluencerProfileRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfluencerProfileRouter provideInfluencerProfileRouter() {
    // checkNotNullFromProvides throws rather than let a null router be injected.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideInfluencerProfileRouter());
  }

  private static final class InstanceHolder {
    private static final RouterModule_ProvideInfluencerProfileRouterFactory INSTANCE = new RouterModule_ProvideInfluencerProfileRouterFactory();
  }
}
