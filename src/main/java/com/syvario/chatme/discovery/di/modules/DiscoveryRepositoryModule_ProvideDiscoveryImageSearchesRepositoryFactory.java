/*
 * Assembles the image-search repository from a network data source and an in-memory local data
 * source of CachableImageSearch items, both obtained through providers and handed to the
 * DiscoveryRepositoryModule singleton. The static provide method holds the actual call, so get()
 * and direct callers share one null-checked path.
 */
package com.syvario.chatme.discovery.di.modules;

import com.syvario.chatme.discovery.repository.DiscoveryImageSearchesRepository;
import com.syvario.chatme.discovery.repository.local.DiscoveryImageSearchesLocalDataSource;
import com.syvario.chatme.discovery.repository.local.model.CachableImageSearch;
import com.syvario.chatme.discovery.repository.network.DiscoveryImageSearchesNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryRepositoryModule_ProvideDiscoveryImageSearchesRepositoryFactory implements Factory<DiscoveryImageSearchesRepository> {
    private final Provider<DiscoveryImageSearchesNetworkDataSource> networkProvider;

    /**
     * The type argument is part of the binding, so this must match the memory data source binding
     * exactly, CachableImageSearch included.
     */
    private final Provider<DiscoveryImageSearchesLocalDataSource<CachableImageSearch>> memoryProvider;

    public DiscoveryRepositoryModule_ProvideDiscoveryImageSearchesRepositoryFactory(Provider<DiscoveryImageSearchesNetworkDataSource> networkProvider, Provider<DiscoveryImageSearchesLocalDataSource<CachableImageSearch>> memoryProvider) {
        this.networkProvider = networkProvider;
        this.memoryProvider = memoryProvider;
    }

    @Override
    public DiscoveryImageSearchesRepository get() {
        // Resolves the network provider before the memory provider on every call; this factory
        // caches neither the inputs nor the result.
        return provideDiscoveryImageSearchesRepository(networkProvider.get(), memoryProvider.get());
    }

    public static DiscoveryRepositoryModule_ProvideDiscoveryImageSearchesRepositoryFactory create(Provider<DiscoveryImageSearchesNetworkDataSource> networkProvider, Provider<DiscoveryImageSearchesLocalDataSource<CachableImageSearch>> memoryProvider) {
        return new DiscoveryRepositoryModule_ProvideDiscoveryImageSearchesRepositoryFactory(networkProvider, memoryProvider);
    }

    public static DiscoveryImageSearchesRepository provideDiscoveryImageSearchesRepository(DiscoveryImageSearchesNetworkDataSource network, DiscoveryImageSearchesLocalDataSource<CachableImageSearch> memory) {
        // A null repository from the module raises a NullPointerException here rather than later
        // in an interactor.
        return Preconditions.checkNotNullFromProvides(DiscoveryRepositoryModule.INSTANCE.provideDiscoveryImageSearchesRepository(network, memory));
    }
}
