/*
 * Registers DiscoverySearchViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule adds the view model to a multibound map of ViewModel, keyed by its fully qualified
 * class name. KeyModule contributes that same name to a multibound set of strings. The name
 * appears twice as a literal, so moving or renaming the class requires changing both strings in
 * step.
 */
package com.syvario.chatme.discoveryui.view.search;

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
public final class DiscoverySearchViewModel_HiltModules {
  private DiscoverySearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syvario.chatme.discoveryui.view.search.DiscoverySearchViewModel")
    public abstract ViewModel binds(DiscoverySearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.syvario.chatme.discoveryui.view.search.DiscoverySearchViewModel";
    }
  }
}
