/*
 * Registers VisualSearchViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a ViewModel map under its fully qualified class name, and KeyModule adds the same name to a
 * set of keys.
 */
package com.syvario.chatme.productui.view.visualsearch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VisualSearchViewModel_HiltModules {
  private VisualSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syvario.chatme.productui.view.visualsearch.VisualSearchViewModel")
    public abstract ViewModel binds(VisualSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay character for character equal to the StringKey on BindsModule, or the key set
      // and the map entry will no longer match.
      return "com.syvario.chatme.productui.view.visualsearch.VisualSearchViewModel";
    }
  }
}
