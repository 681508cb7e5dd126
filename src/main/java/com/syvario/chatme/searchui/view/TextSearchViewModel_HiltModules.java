/*
 * Registers TextSearchViewModel with Dagger in two ways. BindsModule puts it in a ViewModel map
 * under its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.syvario.chatme.searchui.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TextSearchViewModel_HiltModules {
  private TextSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * This map key and the string KeyModule returns must stay identical, or the set entry will not
     * match the map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.syvario.chatme.searchui.view.TextSearchViewModel")
    public abstract ViewModel binds(TextSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.syvario.chatme.searchui.view.TextSearchViewModel";
    }
  }
}
