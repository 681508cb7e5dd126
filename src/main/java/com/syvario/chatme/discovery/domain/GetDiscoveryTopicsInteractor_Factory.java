/*
 * Creates GetDiscoveryTopicsInteractor with a repository taken from the provider on each get(), so
 * every call yields a fresh interactor around whatever repository the provider returns.
 */
package com.syvario.chatme.discovery.domain;

import com.syvario.chatme.discovery.repository.DiscoveryTopicsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscoveryTopicsInteractor_Factory implements Factory<GetDiscoveryTopicsInteractor> {
    private final Provider<DiscoveryTopicsRepository> repositoryProvider;

    public GetDiscoveryTopicsInteractor_Factory(Provider<DiscoveryTopicsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetDiscoveryTopicsInteractor get() {
        return newInstance(repositoryProvider.get());
    }

    public static GetDiscoveryTopicsInteractor_Factory create(Provider<DiscoveryTopicsRepository> repositoryProvider) {
        return new GetDiscoveryTopicsInteractor_Factory(repositoryProvider);
    }

    /**
     * Plain constructor call; since new never returns null, no provides-style null check is
     * needed.
     */
    public static GetDiscoveryTopicsInteractor newInstance(DiscoveryTopicsRepository repository) {
        return new GetDiscoveryTopicsInteractor(repository);
    }
}
