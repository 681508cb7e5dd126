/*
 * Supplies KeyModule's view model key string as a Dagger Factory, and rejects a null result from
 * that provides method.
 */
package com.syvario.chatme.productui.view.visualsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisualSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VisualSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder idiom: the single stateless instance is created on the first create call and shared
    // after that, with no locking needed.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VisualSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VisualSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisualSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
