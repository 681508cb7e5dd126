/*
 * Supplies the TextSearchViewModel key string from KeyModule as a Dagger factory. get and the
 * static provide both return that string after a non-null check, and create hands out one shared
 * factory instance.
 */
package com.syvario.chatme.searchui.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TextSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TextSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TextSearchViewModel_HiltModules.KeyModule.provide());
  }

  // Uses the holder idiom: INSTANCE is built on the first create call, and the JVM's class
  // initialization makes this thread-safe.
  private static final class InstanceHolder {
    private static final TextSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TextSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
