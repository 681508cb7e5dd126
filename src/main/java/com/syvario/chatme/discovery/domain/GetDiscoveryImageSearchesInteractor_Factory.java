/*
 * Creates GetDiscoveryImageSearchesInteractor by calling its constructor with a repository drawn
 * from the provider on each get(), returning a new interactor every time.
 */
package com.syvario.chatme.discovery.domain;

import com.syvario.chatme.discovery.repository.DiscoveryImageSearchesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscoveryImageSearchesInteractor_Factory implements Factory<GetDiscoveryImageSearchesInteractor> {
    private final Provider<DiscoveryImageSearchesRepository> repositoryProvider;

    public GetDiscoveryImageSearchesInteractor_Factory(Provider<DiscoveryImageSearchesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetDiscoveryImageSearchesInteractor get() {
        return newInstance(repositoryProvider.get());
    }

    public static GetDiscoveryImageSearchesInteractor_Factory create(Provider<DiscoveryImageSearchesRepository> repositoryProvider) {
        return new GetDiscoveryImageSearchesInteractor_Factory(repositoryProvider);
    }

    /**
     * Direct construction cannot yield null, so unlike the repository module factories no null
     * check is applied; callers may also use this to build the interactor by hand.
     */
    public static GetDiscoveryImageSearchesInteractor newInstance(DiscoveryImageSearchesRepository repository) {
        return new GetDiscoveryImageSearchesInteractor(repository);
    }
}
