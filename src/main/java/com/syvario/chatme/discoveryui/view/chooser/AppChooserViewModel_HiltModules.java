/*
 * Registers AppChooserViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule adds the view model to a multibound map of ViewModel, keyed by the class's fully
 * qualified name. KeyModule adds that same name string to a multibound set. Both modules spell out
 * the identical string, so renaming or moving the class means updating both places together.
 */
package com.syvario.chatme.discoveryui.view.chooser;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppChooserViewModel_HiltModules {
  private AppChooserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syvario.chatme.discoveryui.view.chooser.AppChooserViewModel")
    public abstract ViewModel binds(AppChooserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.syvario.chatme.discoveryui.view.chooser.AppChooserViewModel";
    }
  }
}
