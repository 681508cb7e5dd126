/*
 * Supplies the in-memory data source of cached image searches by delegating to the
 * DiscoveryRepositoryModule singleton, and keeps no state, so one shared factory serves every
 * caller.
 */
package com.syvario.chatme.discovery.di.modules;

import com.syvario.chatme.discovery.repository.local.DiscoveryImageSearchesLocalDataSource;
import com.syvario.chatme.discovery.repository.local.model.CachableImageSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryRepositoryModule_ProvideDiscoveryImageSearchesMemoryDataSourceFactory implements Factory<DiscoveryImageSearchesLocalDataSource<CachableImageSearch>> {
    @Override
    public DiscoveryImageSearchesLocalDataSource<CachableImageSearch> get() {
        // Does not cache: every call reaches the module method again, so reuse of the data source
        // is decided there.
        return provideDiscoveryImageSearchesMemoryDataSource();
    }

    public static DiscoveryRepositoryModule_ProvideDiscoveryImageSearchesMemoryDataSourceFactory create() {
        return DiscoveryRepositoryModule_ProvideDiscoveryImageSearchesMemoryDataSourceFactory.InstanceHolder.INSTANCE;
    }

    public static DiscoveryImageSearchesLocalDataSource<CachableImageSearch> provideDiscoveryImageSearchesMemoryDataSource() {
        return Preconditions.checkNotNullFromProvides(DiscoveryRepositoryModule.INSTANCE.provideDiscoveryImageSearchesMemoryDataSource());
    }

    /**
     * The nested holder makes the JVM build the one factory on first use of create(), with class
     * initialization keeping that thread-safe.
     */
    private static final class InstanceHolder {
        private static final DiscoveryRepositoryModule_ProvideDiscoveryImageSearchesMemoryDataSourceFactory INSTANCE = new DiscoveryRepositoryModule_ProvideDiscoveryImageSearchesMemoryDataSourceFactory();
    }
}
