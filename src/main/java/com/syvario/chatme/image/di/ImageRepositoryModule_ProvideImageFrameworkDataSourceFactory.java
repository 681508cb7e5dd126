/*
 * Supplies an ImageFrameworkDataSource for Dagger. Each get() passes an Android Context from its
 * provider to ImageRepositoryModule.INSTANCE.provideImageFrameworkDataSource. If the module
 * returns null, the call raises NullPointerException instead of returning it.
 */
package com.syvario.chatme.image.di;

import android.content.Context;

import com.syvario.chatme.image.repository.framework.ImageFrameworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageRepositoryModule_ProvideImageFrameworkDataSourceFactory implements Factory<ImageFrameworkDataSource> {
  // The binding supplied to create() decides which Context this yields; this class does not choose
  // it.
  private final Provider<Context> contextProvider;

  public ImageRepositoryModule_ProvideImageFrameworkDataSourceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageFrameworkDataSource get() {
    return provideImageFrameworkDataSource(contextProvider.get());
  }

  public static ImageRepositoryModule_ProvideImageFrameworkDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new ImageRepositoryModule_ProvideImageFrameworkDataSourceFactory(contextProvider);
  }

  public static ImageFrameworkDataSource provideImageFrameworkDataSource(Context context) {
    // Each call reaches the module again, so this class keeps no data source between calls.
    return Preconditions.checkNotNullFromProvides(ImageRepositoryModule.INSTANCE.provideImageFrameworkDataSource(context));
  }
}
