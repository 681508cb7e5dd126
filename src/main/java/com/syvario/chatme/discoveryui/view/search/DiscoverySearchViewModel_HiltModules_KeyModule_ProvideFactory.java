/*
 * Exposes KeyModule.provide as a Dagger Factory of String that yields the DiscoverySearchViewModel
 * class name. create always returns one shared instance. InstanceHolder builds that instance on
 * first use through Java's class-initialisation rules. provide throws instead of returning if the
 * module's method ever yields null.
 */
package com.syvario.chatme.discoveryui.view.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverySearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverySearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiscoverySearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DiscoverySearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverySearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
