/*
 * Supplies an ImageSizeDensity by passing a Context to the ApplicationModule's provideImageScale
 * method. The module and the Context provider are fixed at construction. The static method holds
 * the single call into the module, and checkNotNullFromProvides rejects a null result.
 */
package com.syvario.chatme.di.modules;

import android.content.Context;

import com.syvario.core.model.ImageSizeDensity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideImageScaleFactory implements Factory<ImageSizeDensity> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideImageScaleFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageSizeDensity get() {
    // The Context is fetched from its provider on every get(), before the module is called, so no
    // Context is held by this factory.
    return provideImageScale(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideImageScaleFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideImageScaleFactory(module, contextProvider);
  }

  public static ImageSizeDensity provideImageScale(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageScale(context));
  }
}
