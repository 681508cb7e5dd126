/*
 * Registers TextResultsViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class's full name to a set of string keys. BindsModule maps that same name to the view model,
 * bound as a ViewModel.
 */
package com.syvario.chatme.productui.view.textresults;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TextResultsViewModel_HiltModules {
  private TextResultsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.syvario.chatme.productui.view.textresults.TextResultsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syvario.chatme.productui.view.textresults.TextResultsViewModel")
    public abstract ViewModel binds(TextResultsViewModel vm);
  }
}
