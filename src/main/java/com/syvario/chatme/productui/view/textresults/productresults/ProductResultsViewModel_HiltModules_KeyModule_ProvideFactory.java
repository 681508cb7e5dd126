/*
 * Exposes KeyModule's view model key string as a Factory<String>. create() hands out one shared
 * instance from a nested holder class. Both get() and provide() delegate to KeyModule.provide, and
 * checkNotNullFromProvides rejects a null result.
 */
package com.syvario.chatme.productui.view.textresults.productresults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductResultsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This is built when create() first touches InstanceHolder. JVM class initialization makes it
     * a single instance, even across threads.
     */
    private static final ProductResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
