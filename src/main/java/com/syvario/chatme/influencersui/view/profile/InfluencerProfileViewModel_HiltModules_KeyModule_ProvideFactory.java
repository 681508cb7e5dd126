/*
 * Supplies the profile view model's key string to Dagger as a Factory<String>. It delegates to
 * KeyModule.provide() and rejects a null result.
 */
package com.syvario.chatme.influencersui.view.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfluencerProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InfluencerProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every call returns the one instance, which is created when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(InfluencerProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InfluencerProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfluencerProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
