/*
 * Exposes RouterModule's VisualResultRouter as a Dagger Factory. create returns one stateless
 * instance built lazily by the holder. Each get() calls the module again and rejects a null
 * result.
 */
package com.syvario.chatme.di.modules;

import com.syvario.chatme.productui.navigation.VisualResultRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideVisualResultRouterFactory implements Factory<VisualResultRouter> {
  @Override
  public VisualResultRouter get() {
    return provideVisualResultRouter();
  }

  public static RouterModule_ProvideVisualResultRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisualResultRouter provideVisualResultRouter() {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideVisualResultRouter());
  }

  /**
   * The holder class is initialized on the first call to create.
   */
  private static final class InstanceHolder {
    private static final RouterModule_ProvideVisualResultRouterFactory INSTANCE = new RouterModule_ProvideVisualResultRouterFactory();
  }
}
