/*
 * Assembles the topics repository from a network data source and an in-memory local data source of
 * CachableTopic items, resolved through providers and passed to the DiscoveryRepositoryModule
 * singleton. The static provide method performs the call and the null check, so get() and direct
 * callers take the same path.
 */
package com.syvario.chatme.discovery.di.modules;

import com.syvario.chatme.discovery.repository.DiscoveryTopicsRepository;
import com.syvario.chatme.discovery.repository.local.DiscoveryTopicsLocalDataSource;
import com.syvario.chatme.discovery.repository.local.model.CachableTopic;
import com.syvario.chatme.discovery.repository.network.DiscoveryTopicsNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryRepositoryModule_ProvideDiscoveryTopicsRepositoryFactory implements Factory<DiscoveryTopicsRepository> {
    private final Provider<DiscoveryTopicsNetworkDataSource> networkProvider;

    private final Provider<DiscoveryTopicsLocalDataSource<CachableTopic>> memoryProvider;

    public DiscoveryRepositoryModule_ProvideDiscoveryTopicsRepositoryFactory(Provider<DiscoveryTopicsNetworkDataSource> networkProvider, Provider<DiscoveryTopicsLocalDataSource<CachableTopic>> memoryProvider) {
        this.networkProvider = networkProvider;
        this.memoryProvider = memoryProvider;
    }

    @Override
    public DiscoveryTopicsRepository get() {
        // Network provider first, then memory; the factory caches neither the inputs nor the
        // repository, so each call invokes the module method again.
        return provideDiscoveryTopicsRepository(networkProvider.get(), memoryProvider.get());
    }

    public static DiscoveryRepositoryModule_ProvideDiscoveryTopicsRepositoryFactory create(Provider<DiscoveryTopicsNetworkDataSource> networkProvider, Provider<DiscoveryTopicsLocalDataSource<CachableTopic>> memoryProvider) {
        return new DiscoveryRepositoryModule_ProvideDiscoveryTopicsRepositoryFactory(networkProvider, memoryProvider);
    }

    public static DiscoveryTopicsRepository provideDiscoveryTopicsRepository(DiscoveryTopicsNetworkDataSource network, DiscoveryTopicsLocalDataSource<CachableTopic> memory) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException at this
        // point.
        return Preconditions.checkNotNullFromProvides(DiscoveryRepositoryModule.INSTANCE.provideDiscoveryTopicsRepository(network, memory));
    }
}
