/*
 * Registers LandingViewModel with Hilt's ViewModel lookup: KeyModule adds its fully qualified
 * class name to a string set, and BindsModule maps that same name to the instance as a ViewModel.
 */
package com.syvario.chatme.landing.view.landing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LandingViewModel_HiltModules {
  private LandingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return
          "com.syvario.chatme.landing.view.landing.LandingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The key repeats the exact string KeyModule adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.syvario.chatme.landing.view.landing.LandingViewModel")
    public abstract ViewModel binds(LandingViewModel vm);
  }
}
