/*
 * Supplies the in-memory ProductFilterLocalDataSource of CachableProductFilter with no inputs, so
 * create always returns the same factory object. Both get and the static provide method call the
 * module's provideProductFilterMemoryDataSource and throw if it yields null.
 */
package com.syvario.chatme.product.di.modules;

import com.syvario.chatme.product.repository.local.CachableProductFilter;
import com.syvario.chatme.product.repository.local.ProductFilterLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRepositoryModule_ProvideProductFilterMemoryDataSourceFactory implements Factory<ProductFilterLocalDataSource<CachableProductFilter>> {
  @Override
  public ProductFilterLocalDataSource<CachableProductFilter> get() {
    // Each call goes back to the module, because this factory holds no data source of its own;
    // whether callers share one depends on the module.
    return provideProductFilterMemoryDataSource();
  }

  public static ProductRepositoryModule_ProvideProductFilterMemoryDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductFilterLocalDataSource<CachableProductFilter> provideProductFilterMemoryDataSource(
      ) {
    return Preconditions.checkNotNullFromProvides(ProductRepositoryModule.INSTANCE.provideProductFilterMemoryDataSource());
  }

  private static final class InstanceHolder {
    private static final ProductRepositoryModule_ProvideProductFilterMemoryDataSourceFactory INSTANCE = new ProductRepositoryModule_ProvideProductFilterMemoryDataSourceFactory();
  }
}
