/*
 * Exposes KeyModule.provide as a Dagger Factory of String that yields the AppChooserViewModel
 * class name. create always returns one shared instance. InstanceHolder builds that instance the
 * first time it is needed, through Java's class-initialisation rules. provide throws instead of
 * returning if the module's method ever gives back null.
 */
package com.syvario.chatme.discoveryui.view.chooser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppChooserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppChooserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppChooserViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppChooserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppChooserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
