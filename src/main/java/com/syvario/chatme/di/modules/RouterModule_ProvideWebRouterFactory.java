/*
 * Exposes RouterModule's WebRouter as a Dagger Factory. create returns one shared, stateless
 * instance. Each get() calls the module again and rejects null.
 */
package com.syvario.chatme.di.modules;

import com.syvario.chatme.webview.navigation.WebRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideWebRouterFactory implements Factory<WebRouter> {
  @Override
  public WebRouter get() {
    return provideWebRouter();
  }

  public static RouterModule_ProvideWebRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebRouter provideWebRouter() {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideWebRouter());
  }

  /**
   * The holder class is initialized on the first call to create.
   */
  private static final class InstanceHolder {
    private static final RouterModule_ProvideWebRouterFactory INSTANCE = new RouterModule_ProvideWebRouterFactory();
  }
}
