/*
 * Supplies the in-memory ProductBoundLocalDataSource of CachableProductBoundList. It has no
 * dependencies, so create hands out one shared factory object. Both get and the static provide
 * method delegate to the module's provideProductBoundListMemoryDataSource and throw on a null
 * result.
 */
package com.syvario.chatme.product.di.modules;

import com.syvario.chatme.product.repository.local.CachableProductBoundList;
import com.syvario.chatme.product.repository.local.ProductBoundLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRepositoryModule_ProvideProductBoundListMemoryDataSourceFactory implements Factory<ProductBoundLocalDataSource<CachableProductBoundList>> {
  @Override
  public ProductBoundLocalDataSource<CachableProductBoundList> get() {
    return provideProductBoundListMemoryDataSource();
  }

  public static ProductRepositoryModule_ProvideProductBoundListMemoryDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductBoundLocalDataSource<CachableProductBoundList> provideProductBoundListMemoryDataSource(
      ) {
    return Preconditions.checkNotNullFromProvides(ProductRepositoryModule.INSTANCE.provideProductBoundListMemoryDataSource());
  }

  // The holder builds the shared instance once, on the first call to create, under the JVM's
  // class-initialisation lock.
  private static final class InstanceHolder {
    private static final ProductRepositoryModule_ProvideProductBoundListMemoryDataSourceFactory INSTANCE = new ProductRepositoryModule_ProvideProductBoundListMemoryDataSourceFactory();
  }
}
