/*
 * Dagger factory for the form view model's key string; get and provide return it after a non-null
 * check, and create returns one shared instance.
 */
package com.syvario.chatme.landing.view.landing.childs.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FormLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method yields null.
    return Preconditions.checkNotNullFromProvides(FormLandingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds the shared instance only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final FormLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
