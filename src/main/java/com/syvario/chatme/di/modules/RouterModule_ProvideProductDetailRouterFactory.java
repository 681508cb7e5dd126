/*
 * Exposes RouterModule's ProductDetailRouter as a Dagger Factory. The factory has no state, so
 * create returns a single shared instance. Every get() runs the module method again and rejects a
 * null router.
 */
package com.syvario.chatme.di.modules;

import com.syvario.chatme.productui.navigation.ProductDetailRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideProductDetailRouterFactory implements Factory<ProductDetailRouter> {
  @Override
  public ProductDetailRouter get() {
    return provideProductDetailRouter();
  }

  public static RouterModule_ProvideProductDetailRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductDetailRouter provideProductDetailRouter() {
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.provideProductDetailRouter());
  }

  /**
   * The holder class is initialized on the first call to create.
   */
  private static final class InstanceHolder {
    private static final RouterModule_ProvideProductDetailRouterFactory INSTANCE = new RouterModule_ProvideProductDetailRouterFactory();
  }
}
