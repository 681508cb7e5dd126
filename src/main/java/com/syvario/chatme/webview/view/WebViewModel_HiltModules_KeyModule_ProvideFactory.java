/*
 * Supplies WebViewModel's key string as a shared Factory. get and provide both return KeyModule's
 * string after a non-null check, and create hands out one instance kept in a holder class.
 */
package com.syvario.chatme.webview.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WebViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first access to INSTANCE, which gives lazy, thread-safe
   * creation through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final WebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
