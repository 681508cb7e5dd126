/*
 * Supplies the in-memory CategoryLocalDataSource of CachableCategory. It needs no inputs, so one
 * shared factory object serves every caller. Both get and the static provide method call the
 * module's provideCategoryMemoryDataSource and throw if it returns null.
 */
package com.syvario.chatme.product.di.modules;

import com.syvario.chatme.product.repository.local.CachableCategory;
import com.syvario.chatme.product.repository.local.CategoryLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRepositoryModule_ProvideCategoryMemoryDataSourceFactory implements Factory<CategoryLocalDataSource<CachableCategory>> {
  @Override
  public CategoryLocalDataSource<CachableCategory> get() {
    return provideCategoryMemoryDataSource();
  }

  public static ProductRepositoryModule_ProvideCategoryMemoryDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryLocalDataSource<CachableCategory> provideCategoryMemoryDataSource() {
    return Preconditions.checkNotNullFromProvides(ProductRepositoryModule.INSTANCE.provideCategoryMemoryDataSource());
  }

  // The holder class delays building the shared factory until create first runs, and class
  // initialisation ensures it is built once even when several threads call create at the same
  // time.
  private static final class InstanceHolder {
    private static final ProductRepositoryModule_ProvideCategoryMemoryDataSourceFactory INSTANCE = new ProductRepositoryModule_ProvideCategoryMemoryDataSourceFactory();
  }
}
