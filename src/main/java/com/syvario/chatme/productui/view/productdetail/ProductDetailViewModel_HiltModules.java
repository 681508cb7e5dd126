/*
 * Registers ProductDetailViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class's full name to a set of string keys. BindsModule maps that same name to the view model,
 * bound as a ViewModel.
 */
package com.syvario.chatme.productui.view.productdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductDetailViewModel_HiltModules {
  private ProductDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.syvario.chatme.productui.view.productdetail.ProductDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.syvario.chatme.productui.view.productdetail.ProductDetailViewModel")
    public abstract ViewModel binds(ProductDetailViewModel vm);
  }
}
