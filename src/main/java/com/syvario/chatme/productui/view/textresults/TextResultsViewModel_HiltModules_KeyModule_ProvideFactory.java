/*
 * Supplies the TextResultsViewModel key string as a Factory. get and the static provide both call
 * KeyModule.provide and pass the result through Dagger's not-null check. create returns one shared
 * instance, kept in a holder class that is initialised on first use.
 */
package com.syvario.chatme.productui.view.textresults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TextResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TextResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TextResultsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TextResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TextResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
