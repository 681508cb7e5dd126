/*
 * Supplies the ImageRepository for Dagger by combining a LocalStorage, an ImageNetworkDataSource
 * and an ImageFrameworkDataSource. The constructor stores one provider for each. Each get() reads
 * them in that order and forwards the values through provideImageRepository to
 * ImageRepositoryModule.INSTANCE, whose result must be non-null. The two data source inputs have
 * the same types that the image module's other provider methods return.
 */
package com.syvario.chatme.image.di;

import com.syvario.chatme.image.repository.ImageRepository;
import com.syvario.chatme.image.repository.LocalStorage;
import com.syvario.chatme.image.repository.framework.ImageFrameworkDataSource;
import com.syvario.chatme.image.repository.network.ImageNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageRepositoryModule_ProvideImageRepositoryFactory implements Factory<ImageRepository> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ImageNetworkDataSource> networkDataSourceProvider;

  private final Provider<ImageFrameworkDataSource> frameworkDataSourceProvider;

  public ImageRepositoryModule_ProvideImageRepositoryFactory(
      Provider<LocalStorage> localStorageProvider,
      Provider<ImageNetworkDataSource> networkDataSourceProvider,
      Provider<ImageFrameworkDataSource> frameworkDataSourceProvider) {
    this.localStorageProvider = localStorageProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.frameworkDataSourceProvider = frameworkDataSourceProvider;
  }

  @Override
  public ImageRepository get() {
    // No repository is cached here; each call yields whatever the module method returns for the
    // current inputs, so sharing one repository relies on scoping outside this class.
    return provideImageRepository(localStorageProvider.get(), networkDataSourceProvider.get(), frameworkDataSourceProvider.get());
  }

  public static ImageRepositoryModule_ProvideImageRepositoryFactory create(
      Provider<LocalStorage> localStorageProvider,
      Provider<ImageNetworkDataSource> networkDataSourceProvider,
      Provider<ImageFrameworkDataSource> frameworkDataSourceProvider) {
    return new ImageRepositoryModule_ProvideImageRepositoryFactory(localStorageProvider, networkDataSourceProvider, frameworkDataSourceProvider);
  }

  public static ImageRepository provideImageRepository(LocalStorage localStorage,
      ImageNetworkDataSource networkDataSource, ImageFrameworkDataSource frameworkDataSource) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(ImageRepositoryModule.INSTANCE.provideImageRepository(localStorage, networkDataSource, frameworkDataSource));
  }
}
