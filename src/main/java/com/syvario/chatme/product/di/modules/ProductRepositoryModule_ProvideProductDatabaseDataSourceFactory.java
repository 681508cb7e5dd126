/*
 * Supplies a database-backed ProductLocalDataSource of ProductEntity. Each get resolves a Context
 * and passes it to the module's provideProductDatabaseDataSource, and a null result throws instead
 * of being returned.
 */
package com.syvario.chatme.product.di.modules;

import android.content.Context;

import com.syvario.chatme.product.repository.local.ProductLocalDataSource;
import com.syvario.chatme.product.repository.local.room.ProductEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRepositoryModule_ProvideProductDatabaseDataSourceFactory implements Factory<ProductLocalDataSource<ProductEntity>> {
  // Kept as a provider so that the Context is fetched on every get, not when the factory is built.
  private final Provider<Context> contextProvider;

  public ProductRepositoryModule_ProvideProductDatabaseDataSourceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductLocalDataSource<ProductEntity> get() {
    return provideProductDatabaseDataSource(contextProvider.get());
  }

  public static ProductRepositoryModule_ProvideProductDatabaseDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new ProductRepositoryModule_ProvideProductDatabaseDataSourceFactory(contextProvider);
  }

  // Can be called without the factory when a Context is already at hand, and applies the same null
  // check.
  public static ProductLocalDataSource<ProductEntity> provideProductDatabaseDataSource(
      Context context) {
    return Preconditions.checkNotNullFromProvides(ProductRepositoryModule.INSTANCE.provideProductDatabaseDataSource(context));
  }
}
