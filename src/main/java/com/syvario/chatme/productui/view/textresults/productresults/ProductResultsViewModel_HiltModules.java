/*
 * Registers ProductResultsViewModel in two matching parts. BindsModule puts the view model into a
 * String-keyed map of ViewModel, and KeyModule adds the same class-name string to a set of
 * Strings. The map entry and the set entry are tied together only by that shared string.
 */
package com.syvario.chatme.productui.view.textresults.productresults;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductResultsViewModel_HiltModules {
  private ProductResultsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewModel")
    public abstract ViewModel binds(ProductResultsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    /**
     * The private constructor prevents instances. The module exposes only its static provide
     * method.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewModel";
    }
  }
}
