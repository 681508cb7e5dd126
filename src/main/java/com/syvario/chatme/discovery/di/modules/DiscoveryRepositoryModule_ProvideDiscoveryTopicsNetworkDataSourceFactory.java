/*
 * Builds the topics network data source from an ApiClientBuilder and a NetworkManager pulled from
 * providers when requested, delegating construction to the DiscoveryRepositoryModule singleton.
 * Unlike the memory factories, it holds providers as fields, so create() makes a new factory on
 * each call.
 */
package com.syvario.chatme.discovery.di.modules;

import com.syvario.chatme.discovery.repository.network.DiscoveryTopicsNetworkDataSource;
import com.syvario.core.utils.NetworkManager;
import com.syvario.network.client.ApiClientBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryRepositoryModule_ProvideDiscoveryTopicsNetworkDataSourceFactory implements Factory<DiscoveryTopicsNetworkDataSource> {
    private final Provider<ApiClientBuilder> discoveryTopicsApiProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    public DiscoveryRepositoryModule_ProvideDiscoveryTopicsNetworkDataSourceFactory(
            Provider<ApiClientBuilder> discoveryTopicsApiProvider, Provider<NetworkManager> networkManagerProvider) {
        this.discoveryTopicsApiProvider = discoveryTopicsApiProvider;
        this.networkManagerProvider = networkManagerProvider;
    }

    @Override
    public DiscoveryTopicsNetworkDataSource get() {
        // Both providers are asked on every call, API builder first; any sharing of those objects
        // comes from how the providers are scoped.
        return provideDiscoveryTopicsNetworkDataSource(
                discoveryTopicsApiProvider.get(), networkManagerProvider.get());
    }

    public static DiscoveryRepositoryModule_ProvideDiscoveryTopicsNetworkDataSourceFactory create(
            Provider<ApiClientBuilder> discoveryTopicsApiProvider, Provider<NetworkManager> networkManagerProvider) {
        return new DiscoveryRepositoryModule_ProvideDiscoveryTopicsNetworkDataSourceFactory(discoveryTopicsApiProvider, networkManagerProvider);
    }

    public static DiscoveryTopicsNetworkDataSource provideDiscoveryTopicsNetworkDataSource(
            ApiClientBuilder discoveryTopicsApi,
            NetworkManager networkManager) {
        // A null from the module method fails here with a NullPointerException instead of
        // surfacing later in the topics repository.
        return Preconditions.checkNotNullFromProvides(DiscoveryRepositoryModule.INSTANCE.provideDiscoveryTopicsNetworkDataSource(discoveryTopicsApi, networkManager));
    }
}
