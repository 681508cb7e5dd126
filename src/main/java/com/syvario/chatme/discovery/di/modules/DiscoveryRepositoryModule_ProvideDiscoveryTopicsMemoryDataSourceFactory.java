/*
 * Supplies the in-memory data source of cached topics from the DiscoveryRepositoryModule
 * singleton; with no fields, one shared factory instance is enough for all callers.
 */
package com.syvario.chatme.discovery.di.modules;

import com.syvario.chatme.discovery.repository.local.DiscoveryTopicsLocalDataSource;
import com.syvario.chatme.discovery.repository.local.model.CachableTopic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryRepositoryModule_ProvideDiscoveryTopicsMemoryDataSourceFactory implements Factory<DiscoveryTopicsLocalDataSource<CachableTopic>> {
    @Override
    public DiscoveryTopicsLocalDataSource<CachableTopic> get() {
        // No caching here: each call runs the module method again, so the module alone decides
        // whether the data source is reused.
        return provideDiscoveryTopicsMemoryDataSource();
    }

    public static DiscoveryRepositoryModule_ProvideDiscoveryTopicsMemoryDataSourceFactory create() {
        return DiscoveryRepositoryModule_ProvideDiscoveryTopicsMemoryDataSourceFactory.InstanceHolder.INSTANCE;
    }

    public static DiscoveryTopicsLocalDataSource<CachableTopic> provideDiscoveryTopicsMemoryDataSource() {
        return Preconditions.checkNotNullFromProvides(DiscoveryRepositoryModule.INSTANCE.provideDiscoveryTopicsMemoryDataSource());
    }

    /**
     * Lazy holder: the JVM creates the instance on the first create() call, thread-safe through
     * class initialization.
     */
    private static final class InstanceHolder {
        private static final DiscoveryRepositoryModule_ProvideDiscoveryTopicsMemoryDataSourceFactory INSTANCE = new DiscoveryRepositoryModule_ProvideDiscoveryTopicsMemoryDataSourceFactory();
    }
}
