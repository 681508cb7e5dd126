/*
 * Exposes RouterModule's DiscoverySearchRouter through Dagger's Factory interface. The factory has
 * no state, so create hands back one shared instance; each get() still calls the module again, and
 * a null result is rejected.
 */
package com.syvario.chatme.di.modules;

import com.syvario.chatme.discoveryui.view.navigation.DiscoverySearchRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideDiscoverySearchRouterFactory implements Factory<DiscoverySearchRouter> {
  @Override
  public DiscoverySearchRouter get() {
    return provideDiscoverySearchRouter();
  }

  public static RouterModule_ProvideDiscoverySearchRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoverySearchRouter provideDiscoverySearchRouter() {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideDiscoverySearchRouter());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on the first call to create, which builds the shared
     * instance lazily.
     */
    private static final RouterModule_ProvideDiscoverySearchRouterFactory INSTANCE = new RouterModule_ProvideDiscoverySearchRouterFactory();
  }
}
