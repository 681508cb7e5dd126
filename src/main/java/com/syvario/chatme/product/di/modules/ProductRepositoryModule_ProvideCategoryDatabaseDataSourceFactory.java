/*
 * Supplies a CategoryLocalDataSource of CategoryEntity by getting a Context from its provider on
 * each get call and passing it to
 * ProductRepositoryModule.INSTANCE.provideCategoryDatabaseDataSource. The static provide method
 * can also be called directly with a Context. Either way, a null result from the module throws
 * instead of being returned.
 */
package com.syvario.chatme.product.di.modules;

import android.content.Context;

import com.syvario.chatme.product.repository.local.CategoryLocalDataSource;
import com.syvario.chatme.product.repository.local.room.CategoryEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRepositoryModule_ProvideCategoryDatabaseDataSourceFactory implements Factory<CategoryLocalDataSource<CategoryEntity>> {
  // The provider is resolved once per get call, not when the factory is built.
  private final Provider<Context> contextProvider;

  public ProductRepositoryModule_ProvideCategoryDatabaseDataSourceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryLocalDataSource<CategoryEntity> get() {
    return provideCategoryDatabaseDataSource(contextProvider.get());
  }

  public static ProductRepositoryModule_ProvideCategoryDatabaseDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new ProductRepositoryModule_ProvideCategoryDatabaseDataSourceFactory(contextProvider);
  }

  public static CategoryLocalDataSource<CategoryEntity> provideCategoryDatabaseDataSource(
      Context context) {
    return Preconditions.checkNotNullFromProvides(ProductRepositoryModule.INSTANCE.provideCategoryDatabaseDataSource(context));
  }
}
