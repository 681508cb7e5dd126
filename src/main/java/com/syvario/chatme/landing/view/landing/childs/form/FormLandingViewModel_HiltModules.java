/*
 * Registers FormLandingViewModel with Hilt's ViewModel lookup: KeyModule contributes its fully
 * qualified class name to a string set, and BindsModule binds the instance into a map under that
 * same name as a ViewModel.
 */
package com.syvario.chatme.landing.view.landing.childs.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FormLandingViewModel_HiltModules {
  private FormLandingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return
          "com.syvario.chatme.landing.view.landing.childs.form.FormLandingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The key repeats the exact string KeyModule adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.syvario.chatme.landing.view.landing.childs.form.FormLandingViewModel")
    public abstract ViewModel binds(FormLandingViewModel vm);
  }
}
