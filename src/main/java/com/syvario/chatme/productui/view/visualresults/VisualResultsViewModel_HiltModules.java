/*
 * Registers VisualResultsViewModel in two matching parts. BindsModule adds the view model to a
 * String-keyed map of ViewModel, and KeyModule adds the same class-name string to a set of
 * Strings. Only the shared string connects the two entries.
 */
package com.syvario.chatme.productui.view.visualresults;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VisualResultsViewModel_HiltModules {
  private VisualResultsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syvario.chatme.productui.view.visualresults.VisualResultsViewModel")
    public abstract ViewModel binds(VisualResultsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    /**
     * The private constructor blocks instances, leaving only the static provide method for use.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.syvario.chatme.productui.view.visualresults.VisualResultsViewModel";
    }
  }
}
