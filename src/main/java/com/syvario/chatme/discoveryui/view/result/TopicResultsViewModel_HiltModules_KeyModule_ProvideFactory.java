/*
 * Exposes KeyModule.provide as a Dagger Factory of String that yields the TopicResultsViewModel
 * class name. create always hands back one shared instance. InstanceHolder builds that instance on
 * first use through Java's class-initialisation rules. provide throws rather than returning if the
 * module's method yields null.
 */
package com.syvario.chatme.discoveryui.view.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopicResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopicResultsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TopicResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
