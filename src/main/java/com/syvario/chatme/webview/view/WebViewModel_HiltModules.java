/*
 * Registers WebViewModel for Hilt's view model lookup. BindsModule puts the instance into a map
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of keys, so
 * the two strings must match exactly.
 */
package com.syvario.chatme.webview.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebViewModel_HiltModules {
  private WebViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syvario.chatme.webview.view.WebViewModel")
    public abstract ViewModel binds(WebViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.syvario.chatme.webview.view.WebViewModel";
    }
  }
}
