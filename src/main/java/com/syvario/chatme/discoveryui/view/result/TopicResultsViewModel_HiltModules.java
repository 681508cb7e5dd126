/*
 * Registers TopicResultsViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule adds the view model to a multibound map of ViewModel, keyed by its fully qualified
 * class name. KeyModule adds that same name to a multibound set of strings. The name is written
 * out twice, so moving or renaming the class requires both strings to change together.
 */
package com.syvario.chatme.discoveryui.view.result;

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
public final class TopicResultsViewModel_HiltModules {
  private TopicResultsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syvario.chatme.discoveryui.view.result.TopicResultsViewModel")
    public abstract ViewModel binds(TopicResultsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.syvario.chatme.discoveryui.view.result.TopicResultsViewModel";
    }
  }
}
