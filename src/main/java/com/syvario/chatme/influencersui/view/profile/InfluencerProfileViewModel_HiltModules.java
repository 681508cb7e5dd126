/*
 * Registers InfluencerProfileViewModel for Hilt view model lookup. BindsModule puts the view model
 * into a ViewModel map under its class name, and KeyModule adds that same name to a string set.
 */
package com.syvario.chatme.influencersui.view.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InfluencerProfileViewModel_HiltModules {
  private InfluencerProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * This key is the same literal that KeyModule returns; keep both in step if the class is
     * renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.syvario.chatme.influencersui.view.profile.InfluencerProfileViewModel")
    public abstract ViewModel binds(InfluencerProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.syvario.chatme.influencersui.view.profile.InfluencerProfileViewModel";
    }
  }
}
