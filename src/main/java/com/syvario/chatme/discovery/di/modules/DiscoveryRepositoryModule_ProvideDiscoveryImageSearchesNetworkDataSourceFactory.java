/*
 * Builds the network data source for image searches from an ApiClientBuilder and a NetworkManager,
 * both pulled from providers at request time and passed to the DiscoveryRepositoryModule
 * singleton. The static create() and provideDiscoveryImageSearchesNetworkDataSource let the same
 * wiring be used with or without a factory instance.
 */
package com.syvario.chatme.discovery.di.modules;

import com.syvario.chatme.discovery.repository.network.DiscoveryImageSearchesNetworkDataSource;
import com.syvario.core.utils.NetworkManager;
import com.syvario.network.client.ApiClientBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryRepositoryModule_ProvideDiscoveryImageSearchesNetworkDataSourceFactory implements Factory<DiscoveryImageSearchesNetworkDataSource> {
    private final Provider<ApiClientBuilder> discoveryImageSearchesApiProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    public DiscoveryRepositoryModule_ProvideDiscoveryImageSearchesNetworkDataSourceFactory(
            Provider<ApiClientBuilder> discoveryImageSearchesApiProvider, Provider<NetworkManager> networkManagerProvider) {
        this.discoveryImageSearchesApiProvider = discoveryImageSearchesApiProvider;
        this.networkManagerProvider = networkManagerProvider;
    }

    @Override
    public DiscoveryImageSearchesNetworkDataSource get() {
        // Each call asks both providers afresh, API builder first and then network manager, so any
        // sharing of those inputs comes from how their providers are scoped rather than from this
        // factory.
        return provideDiscoveryImageSearchesNetworkDataSource(
                discoveryImageSearchesApiProvider.get(), networkManagerProvider.get());
    }

    public static DiscoveryRepositoryModule_ProvideDiscoveryImageSearchesNetworkDataSourceFactory create(
            Provider<ApiClientBuilder> discoveryImageSearchesApiProvider, Provider<NetworkManager> networkManagerProvider) {
        return new DiscoveryRepositoryModule_ProvideDiscoveryImageSearchesNetworkDataSourceFactory(discoveryImageSearchesApiProvider, networkManagerProvider);
    }

    public static DiscoveryImageSearchesNetworkDataSource provideDiscoveryImageSearchesNetworkDataSource(
            ApiClientBuilder discoveryImageSearchesApi, NetworkManager networkManager) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null data source fails here instead of reaching consumers.
        return Preconditions.checkNotNullFromProvides(DiscoveryRepositoryModule.INSTANCE.provideDiscoveryImageSearchesNetworkDataSource(discoveryImageSearchesApi, networkManager));
    }
}
