/*
 * Supplies the VersionRepository for Dagger from three providers: the network data source, the
 * core PackageManager used as the local data source, and the MinVersionMemCache used as the memory
 * data source. Each get() reads all three providers. It passes them through the static
 * provideVersionRepository to VersionRepositoryModule.INSTANCE, whose result must not be null.
 * Nothing is cached here.
 */
package com.syvario.chatme.forceupdate.di.modules;

import com.syvario.chatme.forceupdate.repository.VersionRepository;
import com.syvario.chatme.forceupdate.repository.local.MinVersionMemCache;
import com.syvario.chatme.forceupdate.repository.network.VersionNetworkDataSource;
import com.syvario.core.utils.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionRepositoryModule_ProvideVersionRepositoryFactory implements Factory<VersionRepository> {
  private final Provider<VersionNetworkDataSource> networkDataSourceProvider;

  // This PackageManager is com.syvario.core.utils.PackageManager, not the Android framework class
  // of the same name.
  private final Provider<PackageManager> localDataSourceProvider;

  private final Provider<MinVersionMemCache> memoryDatasourceProvider;

  public VersionRepositoryModule_ProvideVersionRepositoryFactory(
      Provider<VersionNetworkDataSource> networkDataSourceProvider,
      Provider<PackageManager> localDataSourceProvider,
      Provider<MinVersionMemCache> memoryDatasourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.memoryDatasourceProvider = memoryDatasourceProvider;
  }

  @Override
  public VersionRepository get() {
    // The values are taken in the order network, local, memory, matching the module method's
    // parameter order; because the three types differ, a mix-up would not compile.
    return provideVersionRepository(networkDataSourceProvider.get(), localDataSourceProvider.get(), memoryDatasourceProvider.get());
  }

  public static VersionRepositoryModule_ProvideVersionRepositoryFactory create(
      Provider<VersionNetworkDataSource> networkDataSourceProvider,
      Provider<PackageManager> localDataSourceProvider,
      Provider<MinVersionMemCache> memoryDatasourceProvider) {
    return new VersionRepositoryModule_ProvideVersionRepositoryFactory(networkDataSourceProvider, localDataSourceProvider, memoryDatasourceProvider);
  }

  public static VersionRepository provideVersionRepository(VersionNetworkDataSource networkDataSource,
      PackageManager localDataSource, MinVersionMemCache memoryDatasource) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(VersionRepositoryModule.INSTANCE.provideVersionRepository(networkDataSource, localDataSource, memoryDatasource));
  }
}
