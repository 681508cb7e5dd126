/*
 * Supplies the CategoryRepository by combining three sources: a network data source, a
 * database-backed local source of CategoryEntity and an in-memory local source of
 * CachableCategory. Each get resolves the three providers in network, database, memory order,
 * passes them to the module's provideCategoryRepository, and throws if that returns null. Nothing
 * is cached here, so whether callers share one repository depends on how the providers and the
 * module are scoped.
 */
package com.syvario.chatme.product.di.modules;

import com.syvario.chatme.product.repository.CategoryRepository;
import com.syvario.chatme.product.repository.local.CachableCategory;
import com.syvario.chatme.product.repository.local.CategoryLocalDataSource;
import com.syvario.chatme.product.repository.local.room.CategoryEntity;
import com.syvario.chatme.product.repository.network.CategoryNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRepositoryModule_ProvideCategoryRepositoryFactory implements Factory<CategoryRepository> {
  private final Provider<CategoryNetworkDataSource> networkProvider;

  // The two local providers differ only in their type argument, and that argument is what tells
  // the database source from the memory source; passing one in place of the other would not
  // compile.
  private final Provider<CategoryLocalDataSource<CategoryEntity>> databaseProvider;

  private final Provider<CategoryLocalDataSource<CachableCategory>> memoryProvider;

  public ProductRepositoryModule_ProvideCategoryRepositoryFactory(
      Provider<CategoryNetworkDataSource> networkProvider,
      Provider<CategoryLocalDataSource<CategoryEntity>> databaseProvider,
      Provider<CategoryLocalDataSource<CachableCategory>> memoryProvider) {
    this.networkProvider = networkProvider;
    this.databaseProvider = databaseProvider;
    this.memoryProvider = memoryProvider;
  }

  @Override
  public CategoryRepository get() {
    // Every call resolves fresh values from all three providers, so each get yields whatever the
    // module builds from the current dependencies.
    return provideCategoryRepository(networkProvider.get(), databaseProvider.get(), memoryProvider.get());
  }

  public static ProductRepositoryModule_ProvideCategoryRepositoryFactory create(
      Provider<CategoryNetworkDataSource> networkProvider,
      Provider<CategoryLocalDataSource<CategoryEntity>> databaseProvider,
      Provider<CategoryLocalDataSource<CachableCategory>> memoryProvider) {
    return new ProductRepositoryModule_ProvideCategoryRepositoryFactory(networkProvider, databaseProvider, memoryProvider);
  }

  public static CategoryRepository provideCategoryRepository(CategoryNetworkDataSource network,
      CategoryLocalDataSource<CategoryEntity> database,
      CategoryLocalDataSource<CachableCategory> memory) {
    return Preconditions.checkNotNullFromProvides(ProductRepositoryModule.INSTANCE.provideCategoryRepository(network, database, memory));
  }
}
