/*
 * Exposes RouterModule's InfluencerPostsRouter as a Dagger Factory. create hands out one shared
 * instance built lazily by the holder. Each get() calls the module method again, and a null result
 * is rejected.
 */
package com.syvario.chatme.di.modules;

import com.syvario.chatme.influencersui.navigation.InfluencerPostsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideInfluencersPostsRouterFactory implements Factory<InfluencerPostsRouter> {
  @Override
  public InfluencerPostsRouter get() {
    return provideInfluencersPostsRouter();
  }

  public static RouterModule_ProvideInfluencersPostsRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfluencerPostsRouter provideInfluencersPostsRouter() {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideInfluencersPostsRouter());
  }

  /**
   * The holder class is initialized on the first call to create.
   */
  private static final class InstanceHolder {
    private static final RouterModule_ProvideInfluencersPostsRouterFactory INSTANCE = new RouterModule_ProvideInfluencersPostsRouterFactory();
  }
}
