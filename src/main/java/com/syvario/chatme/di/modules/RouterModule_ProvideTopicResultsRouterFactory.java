/*
 * Exposes RouterModule's TopicResultsRouter as a Dagger Factory. create returns a single shared
 * instance that is built lazily by the holder class. Every get() repeats the module call, and a
 * null router is rejected.
 */
package com.syvario.chatme.di.modules;

import com.syvario.chatme.discoveryui.view.navigation.TopicResultsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideTopicResultsRouterFactory implements Factory<TopicResultsRouter> {
  @Override
  public TopicResultsRouter get() {
    return provideTopicResultsRouter();
  }

  public static RouterModule_ProvideTopicResultsRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopicResultsRouter provideTopicResultsRouter() {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideTopicResultsRouter());
  }

  /**
   * The holder class is initialized on the first call to create.
   */
  private static final class InstanceHolder {
    private static final RouterModule_ProvideTopicResultsRouterFactory INSTANCE = new RouterModule_ProvideTopicResultsRouterFactory();
  }
}
